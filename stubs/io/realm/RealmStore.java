// Stand-in replacement for the Realm Java library, written from this project's callers: the in-memory
// database behind one RealmConfiguration (its tables, write transaction, open instances and change
// notifications).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the objects of every model class in insertion order. Objects are kept as they are (no
 * proxy): a managed object is one that is in a table. Writes need the write transaction, which one
 * thread at a time holds; a commit bumps the version (live results re-run their query) and calls the
 * change listeners of every open instance.
 */
final class RealmStore {

    private static final Map<String, RealmStore> sStores = new HashMap<>();
    private static final Map<Class<?>, List<Field>> sFields = new HashMap<>();

    private final Map<Class<?>, List<RealmObject>> mTables = new LinkedHashMap<>();
    private final List<Realm> mOpenRealms = new ArrayList<>();
    private final ReentrantLock mWriteLock = new ReentrantLock();
    private long mVersion;

    private Map<Class<?>, List<RealmObject>> mSnapshotTables;
    private Map<RealmObject, Object[]> mSnapshotValues;

    private RealmStore() {
    }

    static synchronized RealmStore get(final String path) {
        RealmStore store = sStores.get(path);
        if (store == null) {
            store = new RealmStore();
            sStores.put(path, store);
        }
        return store;
    }

    // --- Instances ---

    synchronized void opened(final Realm realm) {
        mOpenRealms.add(realm);
    }

    synchronized void closed(final Realm realm) {
        mOpenRealms.remove(realm);
    }

    /**
     * Calls the listeners of every open instance, each on the thread of its own looper.
     */
    void notifyListeners() {
        final List<Realm> realms;
        synchronized (this) {
            realms = new ArrayList<>(mOpenRealms);
        }
        for (Realm realm : realms) {
            realm.notifyListeners();
        }
    }

    synchronized long getVersion() {
        return mVersion;
    }

    // --- Transactions ---

    void beginTransaction() {
        if (mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mWriteLock.lock();
        synchronized (this) {
            mSnapshotTables = new LinkedHashMap<>();
            mSnapshotValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : mTables.entrySet()) {
                mSnapshotTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    mSnapshotValues.put(object, readAll(object));
                }
            }
        }
    }

    void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            // Linked objects set through the model setters become part of the database, as a
            // copyToRealm of their owner would have made them.
            for (List<RealmObject> table : new ArrayList<>(mTables.values())) {
                for (RealmObject object : new ArrayList<>(table)) {
                    adoptLinks(object);
                }
            }
            mSnapshotTables = null;
            mSnapshotValues = null;
            mVersion++;
        }
        mWriteLock.unlock();
        notifyListeners();
    }

    void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : mTables.values()) {
                for (RealmObject object : table) {
                    // Unlike Realm, which leaves objects created in a cancelled transaction
                    // invalid, an object added during the transaction ends with mStore null and
                    // its fields untouched, so it is not in any table; the objects that existed at
                    // beginTransaction get back their saved field values.
                    object.mStore = null;
                }
            }
            mTables.clear();
            mTables.putAll(mSnapshotTables);
            for (Map.Entry<RealmObject, Object[]> entry : mSnapshotValues.entrySet()) {
                RealmObject object = entry.getKey();
                writeAll(object, entry.getValue());
                object.mStore = this;
                object.mDeleted = false;
            }
            mSnapshotTables = null;
            mSnapshotValues = null;
            mVersion++;
        }
        mWriteLock.unlock();
    }

    boolean isInTransaction() {
        return mWriteLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!mWriteLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- Data ---

    synchronized void add(final RealmObject object) {
        checkInTransaction();
        if (object.mStore == this && !object.mDeleted) {
            return;
        }
        table(object.getClass()).add(object);
        object.mStore = this;
        object.mDeleted = false;
        mVersion++;
        adoptLinks(object);
    }

    /**
     * Removes the object and clears every link that points at it.
     */
    synchronized void delete(final RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = mTables.get(object.getClass());
        if (table == null || !removeSame(table, object)) {
            return;
        }
        object.mDeleted = true;
        mVersion++;
        for (List<RealmObject> other : mTables.values()) {
            for (RealmObject owner : other) {
                for (Field field : fields(owner.getClass())) {
                    if (RealmObject.class.isAssignableFrom(field.getType()) && read(owner, field) == object) {
                        write(owner, field, null);
                    }
                }
            }
        }
    }

    /**
     * A copy of the rows of a class, in insertion order.
     */
    synchronized <E extends RealmObject> List<E> rows(final Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        List<RealmObject> table = mTables.get(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    synchronized void clear() {
        for (List<RealmObject> table : mTables.values()) {
            for (RealmObject object : table) {
                object.mDeleted = true;
            }
        }
        mTables.clear();
        mVersion++;
    }

    private List<RealmObject> table(final Class<?> clazz) {
        List<RealmObject> table = mTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            mTables.put(clazz, table);
        }
        return table;
    }

    private void adoptLinks(final RealmObject object) {
        for (Field field : fields(object.getClass())) {
            if (RealmObject.class.isAssignableFrom(field.getType())) {
                RealmObject linked = (RealmObject) read(object, field);
                if (linked != null && linked.mStore == null) {
                    add(linked);
                }
            }
        }
    }

    private static boolean removeSame(final List<RealmObject> table, final RealmObject object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return true;
            }
        }
        return false;
    }

    // --- Fields ---

    /**
     * The stored fields of a model class: its own and its superclasses' down to RealmObject,
     * without static and transient ones.
     */
    static List<Field> fields(final Class<?> clazz) {
        synchronized (sFields) {
            List<Field> fields = sFields.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                sFields.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field field(final Class<?> clazz, final String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Object read(final Object object, final Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(final Object object, final Field field, final Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] readAll(final RealmObject object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = read(object, fields.get(i));
        }
        return values;
    }

    private static void writeAll(final RealmObject object, final Object[] values) {
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < values.length; i++) {
            write(object, fields.get(i), values[i]);
        }
    }
}

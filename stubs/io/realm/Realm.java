// Stand-in replacement for the Realm Java library, written from this project's callers: an instance
// opened on the in-memory database of a RealmConfiguration (transactions, queries, change listeners).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * One open instance. Every instance of a configuration sees the same data. Listeners added to an
 * instance (or to RealmResults got from it) are called after each commit, on the thread whose looper
 * opened the instance (at once when that is the committing thread), until the instance is closed.
 */
public class Realm {

    private static RealmConfiguration sDefaultConfiguration;

    private final RealmConfiguration mConfiguration;
    private final RealmStore mStore;
    private final Looper mLooper;
    private final List<RealmChangeListener<Realm>> mListeners = new ArrayList<>();
    private final List<ResultsListener> mResultsListeners = new ArrayList<>();
    private boolean mClosed;
    private boolean mInTransaction;

    /**
     * Executed by executeTransaction inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(final RealmConfiguration configuration) {
        mConfiguration = configuration;
        mStore = RealmStore.get(configuration.getPath());
        mLooper = Looper.myLooper();
        mStore.opened(this);
    }

    public static void setDefaultConfiguration(final RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return new Realm(sDefaultConfiguration);
    }

    public static Realm getInstance(final RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /**
     * Deletes all data of the configuration. Instances still open stay usable and see an empty
     * database; their listeners are called.
     */
    public static boolean deleteRealm(final RealmConfiguration configuration) {
        RealmStore store = RealmStore.get(configuration.getPath());
        store.clear();
        store.notifyListeners();
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return mConfiguration;
    }

    public String getPath() {
        return mConfiguration.getPath();
    }

    // --- Transactions ---

    public void beginTransaction() {
        checkOpen();
        if (mInTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        mStore.beginTransaction();
        mInTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        checkInTransaction();
        mInTransaction = false;
        mStore.commitTransaction();
    }

    /**
     * Undoes every change made since beginTransaction, including field changes of stored objects.
     */
    public void cancelTransaction() {
        checkOpen();
        checkInTransaction();
        mInTransaction = false;
        mStore.cancelTransaction();
    }

    public boolean isInTransaction() {
        return mInTransaction;
    }

    /**
     * Runs the transaction and commits it; if it throws, the changes are cancelled and the
     * exception is thrown on.
     */
    public void executeTransaction(final Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (mInTransaction) {
                cancelTransaction();
            }
            throw e;
        } catch (Error e) {
            if (mInTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // --- Objects ---

    /**
     * A new stored object made with the class's no-argument constructor.
     */
    public <E extends RealmObject> E createObject(final Class<E> clazz) {
        checkWritable();
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create an object of " + clazz.getName(), e);
        }
        mStore.add(object);
        return object;
    }

    /**
     * Stores the object itself, with the objects it links to, and returns it.
     */
    public <E extends RealmObject> E copyToRealm(final E object) {
        checkWritable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        mStore.add(object);
        return object;
    }

    public <E extends RealmObject> List<E> copyToRealm(final Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    /**
     * The primary key is the field named "id", else the field whose name ends in "Id" (orderId).
     * A stored object with the same key gets the fields of the given one and is returned;
     * otherwise the given object is stored.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(final E object) {
        checkWritable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object value = RealmStore.read(object, key);
        for (RealmObject stored : mStore.rows(object.getClass())) {
            if (stored != object && value != null && value.equals(RealmStore.read(stored, key))) {
                for (Field field : RealmStore.fields(object.getClass())) {
                    RealmStore.write(stored, field, RealmStore.read(object, field));
                }
                return (E) stored;
            }
        }
        mStore.add(object);
        return object;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(final Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /**
     * Deletes every object of the class.
     */
    public void delete(final Class<? extends RealmObject> clazz) {
        checkWritable();
        for (RealmObject object : mStore.rows(clazz)) {
            mStore.delete(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(final Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // --- Listeners ---

    public void addChangeListener(final RealmChangeListener<Realm> listener) {
        checkListener(listener);
        synchronized (this) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public synchronized void removeChangeListener(final RealmChangeListener<Realm> listener) {
        mListeners.remove(listener);
    }

    public synchronized void removeAllChangeListeners() {
        mListeners.clear();
        mResultsListeners.clear();
    }

    /**
     * Closes this instance and drops its listeners. Data stays for the other instances.
     */
    public void close() {
        if (isClosed()) {
            return;
        }
        if (mInTransaction) {
            cancelTransaction();
        }
        synchronized (this) {
            mClosed = true;
            mListeners.clear();
            mResultsListeners.clear();
        }
        mStore.closed(this);
    }

    public synchronized boolean isClosed() {
        return mClosed;
    }

    // --- Package ---

    RealmStore getStore() {
        return mStore;
    }

    <E extends RealmObject> void addResultsListener(final RealmResults<E> results, final RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        synchronized (this) {
            mResultsListeners.add(new ResultsListener(results, listener));
        }
    }

    synchronized void removeResultsListener(final RealmResults<?> results, final RealmChangeListener<?> listener) {
        for (int i = mResultsListeners.size() - 1; i >= 0; i--) {
            ResultsListener entry = mResultsListeners.get(i);
            if (entry.mResults == results && (listener == null || entry.mListener == listener)) {
                mResultsListeners.remove(i);
            }
        }
    }

    void notifyListeners() {
        Runnable notification = new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                List<RealmChangeListener<Realm>> listeners;
                List<ResultsListener> resultsListeners;
                synchronized (Realm.this) {
                    if (mClosed) {
                        return;
                    }
                    listeners = new ArrayList<>(mListeners);
                    resultsListeners = new ArrayList<>(mResultsListeners);
                }
                for (RealmChangeListener<Realm> listener : listeners) {
                    if (!isClosed()) {
                        listener.onChange(Realm.this);
                    }
                }
                for (ResultsListener entry : resultsListeners) {
                    if (!isClosed()) {
                        ((RealmChangeListener<Object>) entry.mListener).onChange(entry.mResults);
                    }
                }
            }
        };
        if (mLooper == null || mLooper == Looper.myLooper()) {
            notification.run();
        } else {
            new Handler(mLooper).post(notification);
        }
    }

    void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        if (!mInTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkWritable() {
        checkOpen();
        checkInTransaction();
    }

    private void checkListener(final RealmChangeListener<?> listener) {
        checkOpen();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
    }

    private static Field primaryKey(final Class<?> clazz) {
        Field key = RealmStore.field(clazz, "id");
        if (key == null) {
            for (Field field : RealmStore.fields(clazz)) {
                if (field.getName().endsWith("Id")) {
                    return field;
                }
            }
        }
        return key;
    }

    private static final class ResultsListener {
        final RealmResults<?> mResults;
        final RealmChangeListener<?> mListener;

        ResultsListener(final RealmResults<?> results, final RealmChangeListener<?> listener) {
            mResults = results;
            mListener = listener;
        }
    }
}

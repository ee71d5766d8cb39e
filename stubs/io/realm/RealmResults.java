// Stand-in replacement for the Realm Java library, written from this project's callers: the live
// result list of a RealmQuery.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A read-only List that re-runs its query whenever the database changed since it last looked, so it
 * always shows the current matches (a RecyclerView adapter can keep it). Once its Realm is closed it
 * keeps the last matches it saw.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<List<RealmQuery.Condition>> mGroups;
    private final List<Field[]> mSortPaths;
    private final Sort[] mSortOrders;

    private List<E> mRows = new ArrayList<>();
    private long mVersion = -1;

    RealmResults(final Realm realm, final Class<E> clazz, final List<List<RealmQuery.Condition>> groups,
                 final List<Field[]> sortPaths, final Sort[] sortOrders) {
        mRealm = realm;
        mClass = clazz;
        mGroups = groups;
        mSortPaths = sortPaths;
        mSortOrders = sortOrders;
    }

    @Override
    public E get(final int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    /**
     * Walks the matches as they are now, so deleting objects while iterating skips none.
     */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(snapshot())).iterator();
    }

    public boolean isValid() {
        return !mRealm.isClosed();
    }

    public RealmResults<E> sort(final String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(final String fieldName, final Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * The same matches in a new order (a new live list).
     */
    public RealmResults<E> sort(final String[] fieldNames, final Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        List<Field[]> sortPaths = new ArrayList<>();
        for (String fieldName : fieldNames) {
            sortPaths.add(RealmQuery.path(mClass, fieldName));
        }
        return new RealmResults<>(mRealm, mClass, mGroups, sortPaths, sortOrders.clone());
    }

    /**
     * Deletes every object of the list from the Realm, inside a write transaction.
     *
     * @return false when the list was empty.
     */
    public boolean deleteAllFromRealm() {
        mRealm.checkOpen();
        mRealm.getStore().checkInTransaction();
        List<E> rows = new ArrayList<>(snapshot());
        for (E row : rows) {
            mRealm.getStore().delete(row);
        }
        return !rows.isEmpty();
    }

    /**
     * The listener is called with this list after each commit, until it is removed or the Realm is
     * closed.
     */
    public void addChangeListener(final RealmChangeListener<RealmResults<E>> listener) {
        mRealm.addResultsListener(this, listener);
    }

    public void removeChangeListener(final RealmChangeListener<RealmResults<E>> listener) {
        mRealm.removeResultsListener(this, listener);
    }

    public void removeChangeListeners() {
        mRealm.removeResultsListener(this, null);
    }

    /**
     * The current matches, computed again when the database version moved.
     */
    List<E> snapshot() {
        if (mRealm.isClosed()) {
            return mRows;
        }
        RealmStore store = mRealm.getStore();
        synchronized (store) {
            long version = store.getVersion();
            if (version != mVersion) {
                List<E> rows = new ArrayList<>();
                for (E row : store.rows(mClass)) {
                    if (RealmQuery.matches(row, mGroups)) {
                        rows.add(row);
                    }
                }
                RealmQuery.sort(rows, mSortPaths, mSortOrders);
                mRows = rows;
                mVersion = version;
            }
            return mRows;
        }
    }
}

// Stand-in replacement for the Realm Java library, written from this project's callers: a query on
// the objects of one model class, matching their fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Field names are the Java field names of the model class; "link.field" follows a linked object (a
 * null link gives null). Conditions are joined with AND; or() starts another group of AND-joined
 * conditions, so "a, b, or(), c" means (a AND b) OR c.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<List<Condition>> mGroups = new ArrayList<>();

    RealmQuery(final Realm realm, final Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
        mGroups.add(new ArrayList<Condition>());
    }

    // --- Conditions ---

    public RealmQuery<E> equalTo(final String fieldName, final String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(final String fieldName, final String value, final Case casing) {
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                if (value == null || fieldValue == null) {
                    return value == fieldValue;
                }
                return casing == Case.INSENSITIVE ? value.equalsIgnoreCase((String) fieldValue) : value.equals(fieldValue);
            }
        });
    }

    public RealmQuery<E> equalTo(final String fieldName, final Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Short value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Byte value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Double value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Float value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(final String fieldName, final Date value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> contains(final String fieldName, final String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    /**
     * Case.INSENSITIVE compares the lower-case forms (Locale.ROOT).
     */
    public RealmQuery<E> contains(final String fieldName, final String value, final Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required for contains on '" + fieldName + "'");
        }
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                if (fieldValue == null) {
                    return false;
                }
                if (casing == Case.INSENSITIVE) {
                    return ((String) fieldValue).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
                }
                return ((String) fieldValue).contains(value);
            }
        });
    }

    public RealmQuery<E> lessThan(final String fieldName, final int value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(final String fieldName, final long value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(final String fieldName, final double value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThan(final String fieldName, final Date value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(final String fieldName, final long value) {
        return compare(fieldName, value, -1, true);
    }

    public RealmQuery<E> lessThanOrEqualTo(final String fieldName, final double value) {
        return compare(fieldName, value, -1, true);
    }

    public RealmQuery<E> greaterThan(final String fieldName, final int value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(final String fieldName, final long value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(final String fieldName, final double value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThan(final String fieldName, final Date value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(final String fieldName, final long value) {
        return compare(fieldName, value, 1, true);
    }

    public RealmQuery<E> greaterThanOrEqualTo(final String fieldName, final double value) {
        return compare(fieldName, value, 1, true);
    }

    public RealmQuery<E> isNull(final String fieldName) {
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                return fieldValue == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(final String fieldName) {
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                return fieldValue != null;
            }
        });
    }

    public RealmQuery<E> or() {
        if (mGroups.get(mGroups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        mGroups.add(new ArrayList<Condition>());
        return this;
    }

    // --- Results ---

    /**
     * A live list of the matching objects in insertion order.
     */
    public RealmResults<E> findAll() {
        return findAllSorted(new String[0], new Sort[0]);
    }

    public RealmResults<E> findAllSorted(final String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(final String fieldName, final Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(final String[] fieldNames, final Sort[] sortOrders) {
        // Unlike Realm, this stub does not check that the query is used on the thread that opened
        // the instance; checkOpen only tests whether the instance was closed.
        mRealm.checkOpen();
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        List<List<Condition>> groups = new ArrayList<>();
        for (List<Condition> group : mGroups) {
            groups.add(new ArrayList<>(group));
        }
        List<Field[]> sortPaths = new ArrayList<>();
        for (String fieldName : fieldNames) {
            sortPaths.add(path(mClass, fieldName));
        }
        return new RealmResults<>(mRealm, mClass, groups, sortPaths, sortOrders.clone());
    }

    /**
     * The first match in insertion order, or null.
     */
    public E findFirst() {
        List<E> matches = findAll().snapshot();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return findAll().size();
    }

    // --- Matching (also used by RealmResults) ---

    interface Test {
        boolean matches(Object fieldValue);
    }

    static final class Condition {
        final Field[] mPath;
        final Test mTest;

        Condition(final Field[] path, final Test test) {
            mPath = path;
            mTest = test;
        }
    }

    static boolean matches(final RealmObject object, final List<List<Condition>> groups) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition condition : group) {
                if (!condition.mTest.matches(resolve(object, condition.mPath))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static void sort(final List<? extends RealmObject> objects, final List<Field[]> paths, final Sort[] orders) {
        if (paths.isEmpty()) {
            return;
        }
        Collections.sort(objects, new Comparator<RealmObject>() {
            @Override
            public int compare(final RealmObject a, final RealmObject b) {
                for (int i = 0; i < paths.size(); i++) {
                    Object va = resolve(a, paths.get(i));
                    Object vb = resolve(b, paths.get(i));
                    int result;
                    if (va == null || vb == null) {
                        // Nulls come first in ascending order.
                        result = va == null ? (vb == null ? 0 : -1) : 1;
                    } else {
                        result = compareValues(va, vb);
                    }
                    if (result != 0) {
                        return orders[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * Numbers by value, strings ignoring case first (so "apple" comes before "Banana"), then the
     * natural order of the values.
     */
    @SuppressWarnings("unchecked")
    static int compareValues(final Object a, final Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int result = String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
            return result != 0 ? result : ((String) a).compareTo((String) b);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    static Field[] path(final Class<?> clazz, final String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("Non-null field name required.");
        }
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> current = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = RealmStore.field(current, names[i]);
            if (path[i] == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' does not exist in class "
                        + current.getSimpleName() + ".");
            }
            if (i < names.length - 1) {
                current = path[i].getType();
                if (!RealmObject.class.isAssignableFrom(current)) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' is not a link.");
                }
            }
        }
        return path;
    }

    private static Object resolve(final Object object, final Field[] path) {
        Object value = object;
        for (Field field : path) {
            if (value == null) {
                return null;
            }
            value = RealmStore.read(value, field);
        }
        return value;
    }

    private static boolean isIntegral(final Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    private RealmQuery<E> add(final String fieldName, final Test test) {
        mRealm.checkOpen();
        // Unlike Realm, this stub rejects only unknown field names and path steps that are not
        // links when a condition is added. It does not check the field's type here, while Realm
        // throws IllegalArgumentException for a condition on a field of the wrong type.
        mGroups.get(mGroups.size() - 1).add(new Condition(path(mClass, fieldName), test));
        return this;
    }

    private RealmQuery<E> equalToValue(final String fieldName, final Object value) {
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                if (value == null || fieldValue == null) {
                    return value == fieldValue;
                }
                return compareValues(fieldValue, value) == 0;
            }
        });
    }

    /**
     * sign -1 keeps field values below the value, 1 those above; orEqual also keeps equal ones.
     * Null field values never match.
     */
    private RealmQuery<E> compare(final String fieldName, final Object value, final int sign, final boolean orEqual) {
        return add(fieldName, new Test() {
            @Override
            public boolean matches(final Object fieldValue) {
                if (fieldValue == null) {
                    return false;
                }
                int result = Integer.signum(compareValues(fieldValue, value));
                return result == sign || (orEqual && result == 0);
            }
        });
    }
}

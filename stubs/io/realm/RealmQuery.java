/*
 * Stand-in for Realm's queries (see Realm.java): each condition matches the model's field of that
 * name; sorts are ascending.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return matching(field, value);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return matching(field, value);
    }

    /**
     * Unlike Realm, whose findAll results are live and follow later writes to the store, this stub
     * returns a fixed copy of the rows matched at this point.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAllSorted(String field) {
        return findAll().sort(field);
    }

    private RealmQuery<E> matching(String field, Object value) {
        List<E> matches = new ArrayList<>();
        for (E row : rows) {
            if (Objects.equals(fieldValue(row, field), value)) {
                matches.add(row);
            }
        }
        return new RealmQuery<>(matches);
    }

    static Object fieldValue(Object row, String name) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + row.getClass().getName());
    }
}

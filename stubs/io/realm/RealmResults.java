/*
 * Stand-in for Realm's results (see Realm.java): the matching rows themselves, so a change to one
 * is the stored row's change.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> implements Iterable<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public E first() {
        return rows.get(0);
    }

    /** The rows sorted ascending by that field; a stable sort, so earlier orders break ties. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(final String field) {
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            public int compare(E one, E two) {
                return ((Comparable) RealmQuery.fieldValue(one, field)).compareTo(RealmQuery.fieldValue(two, field));
            }
        });
        return new RealmResults<>(sorted);
    }

    @Override
    public Iterator<E> iterator() {
        return rows.iterator();
    }
}

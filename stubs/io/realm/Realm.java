/*
 * Stand-in for Realm (io.realm), which can't be had here: its library is native code for Android
 * devices. Only the members the app calls. Rows are kept per class in memory, for the life of the
 * process; Realm.init starts an empty store.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Realm defaultInstance;
    private boolean inTransaction;

    public static void init(Context context) {
        store.clear();
        defaultConfiguration = null;
        defaultInstance = null;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init and setDefaultConfiguration first");
        }
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(rows(clazz));
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /** Rows live in the store, not in an instance, so closing one releases nothing here. */
    public void close() {
    }

    /** A new stored row of that class; like Realm, only inside a write transaction. */
    public <E> E createObject(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("createObject outside a write transaction");
        }
        try {
            E row = clazz.getDeclaredConstructor().newInstance();
            rows(clazz).add(row);
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> rows(Class<E> clazz) {
        List<Object> rows = store.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(clazz, rows);
        }
        return (List<E>) rows;
    }
}

/*
 * Stand-in for a Realtime Database reference (see FirebaseDatabase.java): a path in the in-memory
 * tree. setValue replaces what is stored there and logs the path and the value.
 */
package com.google.firebase.database;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

    private static final String TAG = "FirebaseDatabase";
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, "");
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        Map<String, Object> node = database.tree;
        String[] names = path.split("/");
        for (int i = 0; i < names.length - 1; i++) {
            Object next = node.get(names[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(names[i], next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(names[names.length - 1], value);
        Log.i(TAG, path + " = " + value);
    }
}

/*
 * Stand-in for Realm's internal proxy interface (see Realm.java). The in-memory store keeps the
 * model objects themselves, so no model is one.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

/*
 * Stand-in for Realm's model base class (see Realm.java), which AppEntity and AppReminder extend.
 */
package io.realm;

public abstract class RealmObject {
}

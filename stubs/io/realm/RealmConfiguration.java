/*
 * Stand-in for Realm's configuration (see Realm.java): the in-memory store needs no settings.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        /** The app's one builder option; nothing to set for an in-memory store. */
        public Builder a() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}

package com.weltedex.gayatrimantra;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * MyApplication contains all code related to realm and setting it up
 */
public class MyApplication extends Application {

    public static final String TAG = "MyApplication";
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //init realm
        Realm.init(this);
        // Realm.init must run before the configuration is built. NotificationService opens Realm
        // through getDefaultInstance, which uses the default set here.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(realmConfig);
    }
}

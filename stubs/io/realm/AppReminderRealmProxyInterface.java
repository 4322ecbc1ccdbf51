/*
 * Stand-in for the field accessors that Realm generates for AppReminder (see Realm.java): the
 * realmGet$ and realmSet$ methods it overrides.
 */
package io.realm;

import com.weltedex.gayatrimantra.AppEntity;

import java.util.Date;

public interface AppReminderRealmProxyInterface {
    int realmGet$priorty();

    void realmSet$priorty(int priorty);

    boolean realmGet$shouldShowBanner();

    void realmSet$shouldShowBanner(boolean shouldShowBanner);

    void realmSet$storageBigImagePath(String storageBigImagePath);

    String realmGet$packageName();

    void realmSet$packageName(String packageName);

    int realmGet$reminderTillNow();

    void realmSet$reminderTillNow(int reminderTillNow);

    long realmGet$lastReminder();

    void realmSet$lastReminder(long lastReminder);

    AppEntity realmGet$packageEntity();

    void realmSet$packageEntity(AppEntity packageEntity);

    String realmGet$storageAppIconPath();

    void realmSet$storageAppIconPath(String storageAppIconPath);

    Date realmGet$unInstalledDate();

    void realmSet$unInstalledDate(Date unInstalledDate);

    String realmGet$storageBigImagePath();

    Date realmGet$installedDate();

    void realmSet$installedDate(Date installedDate);
}

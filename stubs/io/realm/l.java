/*
 * Stand-in for Realm's field accessors of AppReminder (see Realm.java): the one-letter methods it
 * overrides.
 */
package io.realm;

import com.weltedex.gayatrimantra.AppEntity;

import java.util.Date;

public interface l {
    int t();

    void c(int priorty);

    boolean s();

    void a(boolean shouldShowBanner);

    void d(String storageBigImagePath);

    String r();

    void e(String packageName);

    int l();

    void b(int reminderTillNow);

    long q();

    void b(long lastReminder);

    AppEntity p();

    void b(AppEntity packageEntity);

    String n();

    void c(String storageAppIconPath);

    Date m();

    void d(Date unInstalledDate);

    String o();

    Date k();

    void c(Date installedDate);
}

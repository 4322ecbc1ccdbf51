package com.weltedex.gayatrimantra;

import io.realm.internal.RealmObjectProxy;
import io.realm.l;
import io.realm.RealmObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Reminder record for one package, using the same pattern where named methods route through
 * one-letter overrides. Overloads split by argument type: b(int) sets reminderTillNow, b(long)
 * lastReminder and b(AppEntity) packageEntity. c(int) sets priorty, c(String) the icon path and
 * c(Date) installedDate. d(String) sets the big image path and d(Date) unInstalledDate.
 */
public class AppReminder extends RealmObject implements l {

    private String packageName;
    private int reminderTillNow;
    private long lastReminder;
    private AppEntity packageEntity;
    private int priorty;
    private String storageAppIconPath;
    private String storageBigImagePath;
    private boolean shouldShowBanner;
    private Date installedDate;
    private Date unInstalledDate;

    public AppReminder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The casts pick the Date or String overload, since a bare null would be ambiguous. The
        // count starts at 0 and lastReminder at creation time in milliseconds.
        this.c((Date) null);
        this.b(0);
        this.d((Date)null);
        this.c((String)null);
        this.d((String)null);
        this.b(new Date().getTime());
        a(false);
    }

    @Override
    public int t() {
        return priorty;
    }

    @Override
    public void c(int priorty) {
        this.priorty = priorty;
    }

    /**
     * Inclusive: with maxLimits 3, counts 0 to 3 are due. Needs a bound package entity, otherwise
     * it throws NullPointerException.
     */
    public boolean isDue() {
        return getReminderTillNow() <= getPackageEntity().getMaxLimits();
    }

    public String getPackageName(){

        return r();
    }

    public void setReminderTillNow(int reminder){
        b(reminder);
    }

    public void setLastReminder(long time){b(time);}

    public void bindPackage(AppEntity appEntity) {
        this.b(appEntity);
        // Each run of dots becomes two underscores: "com.example.app" gives "com__example__app",
        // and "a..b" gives "a__b".
        this.e(appEntity.getPackageName().replaceAll("\\.+","__"));
        // The banner flag is copied once here; later changes on the entity don't reach this
        // record.
        this.a(appEntity.getShouldShowBanner());
    }

    public void setStorageBigImagePath(String path) {

        this.d(path);
    }

    public void setUnInstalledDate(Date date) {
        this.d(date);
    }
    @Override
    public boolean s() {
        return shouldShowBanner;
    }

    @Override
    public void a(boolean showShowBanner) {
        this.shouldShowBanner = showShowBanner;
    }

    public long getLastReminder() {
        return q();
    }

    public AppEntity getPackageEntity() {
        return p();
    }


    @Override
    public void d(String storageBigImagePath) {
        this.storageBigImagePath = storageBigImagePath;
    }
    @Override
    public String r() {
        return packageName;
    }

    @Override
    public void e(String packageName) {
        this.packageName = packageName;
    }

    public void setStorageAppIconPath(String storageAppIconPath) {
        this.c(storageAppIconPath);
    }

    public String getStorageBigImagePath() {
        return o();
    }
    @Override
    public int l() {
        return reminderTillNow;
    }

    @Override
    public void b(int reminderTillNow) {
        this.reminderTillNow = reminderTillNow;
    }

    @Override
    public long q() {
        return lastReminder;
    }

    @Override
    public void b(long lastReminder) {
        this.lastReminder = lastReminder;
    }

    @Override
    public AppEntity p() {
        return packageEntity;
    }

    @Override
    public void b(AppEntity packageEntity) {
        this.packageEntity = packageEntity;
    }

    public String getStorageAppIconPath() {
        return n();
    }

    @Override
    public String n() {
        return storageAppIconPath;
    }

    @Override
    public void c(String storageAppIconPath) {
        this.storageAppIconPath = storageAppIconPath;
    }

    public void setInstalledDate(Date date) {
        this.c(date);
    }

    public Date getUnInstalledDate() {

        return m();
    }

    @Override
    public Date m() {
        return unInstalledDate;
    }

    @Override
    public void d(Date unInstalledDate) {
        this.unInstalledDate = unInstalledDate;
    }

    public Integer getReminderTillNow() {

        return l();
    }

    public Date getInstalledDate() {return k();}

    @Override
    public String o() {
        return storageBigImagePath;
    }

    @Override
    public Date k() {
        return installedDate;
    }

    @Override
    public void c(Date installedDate) {
        this.installedDate = installedDate;
    }
    /**
     * Requires a bound package entity; the keys come from AppKeys.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put(AppKeys.keyMaxLimits, this.getPackageEntity().getMaxLimits());
        map.put(AppKeys.keyReminderTillNow, getReminderTillNow());
        map.put(AppKeys.keyLastReminder, this.getLastReminder());
        return map;
    }
}

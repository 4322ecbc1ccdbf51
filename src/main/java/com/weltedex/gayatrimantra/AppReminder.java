/*
 * Tracks how many reminders have been issued for one bound AppEntity, when the last one was,
 * install and uninstall dates, and local paths for the app icon and big banner image. bindPackage
 * must be called before isDue or toMap, because both read maxLimits from the bound entity. isDue
 * compares the running count with that limit, and toMap packs the limit, the count and the last
 * time under AppKeys names.
 */
package com.weltedex.gayatrimantra;

import io.realm.AppReminderRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Reminder record for one package, using the same pattern where named methods route through the
 * realmGet$ and realmSet$ overrides.
 */
public class AppReminder extends RealmObject implements AppReminderRealmProxyInterface {

    private String packageName;
    private int reminderTillNow;
    private long lastReminder;
    /**
     * Set by bindPackage; isDue and toMap dereference it, so they need a bound entity.
     */
    private AppEntity packageEntity;
    private int priorty;
    private String storageAppIconPath;
    private String storageBigImagePath;
    /**
     * Copied from the entity at bind time, so a later change to the entity's flag does not reach
     * this record until bindPackage runs again.
     */
    private boolean shouldShowBanner;
    /**
     * Both dates start null; setInstalledDate and setUnInstalledDate fill them.
     */
    private Date installedDate;
    private Date unInstalledDate;

    public AppReminder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The count starts at 0 and lastReminder at creation time in milliseconds.
        this.realmSet$installedDate(null);
        this.realmSet$reminderTillNow(0);
        this.realmSet$unInstalledDate(null);
        this.realmSet$storageAppIconPath(null);
        this.realmSet$storageBigImagePath(null);
        this.realmSet$lastReminder(new Date().getTime());
        realmSet$shouldShowBanner(false);
    }

    @Override
    public int realmGet$priorty() {
        return priorty;
    }

    @Override
    public void realmSet$priorty(int priorty) {
        this.priorty = priorty;
    }

    /**
     * True while the count is at or below the limit: with maxLimits 3, counts 0 through 3 give
     * true, so four reminders pass before it turns false at 4. Both sides are Integers unboxed for
     * the comparison.
     */
    public boolean isDue() {
        return getReminderTillNow() <= getPackageEntity().getMaxLimits();
    }

    public String getPackageName(){

        return realmGet$packageName();
    }

    public void setReminderTillNow(int reminder){
        realmSet$reminderTillNow(reminder);
    }

    /**
     * Expects epoch milliseconds, the unit the constructor seeds from new Date().getTime().
     */
    public void setLastReminder(long time){realmSet$lastReminder(time);}

    public void bindPackage(AppEntity appEntity) {
        this.realmSet$packageEntity(appEntity);
        // Every run of dots becomes two underscores, so com.example.app is stored as
        // com__example__app and a..b as a__b; getPackageName returns this rewritten form, not the
        // entity's.
        this.realmSet$packageName(appEntity.getPackageName().replaceAll("\\.+","__"));
        this.realmSet$shouldShowBanner(appEntity.getShouldShowBanner());
    }

    public void setStorageBigImagePath(String path) {

        this.realmSet$storageBigImagePath(path);
    }

    public void setUnInstalledDate(Date date) {
        this.realmSet$unInstalledDate(date);
    }
    @Override
    public boolean realmGet$shouldShowBanner() {
        return shouldShowBanner;
    }

    @Override
    public void realmSet$shouldShowBanner(boolean shouldShowBanner) {
        this.shouldShowBanner = shouldShowBanner;
    }

    public long getLastReminder() {
        return realmGet$lastReminder();
    }

    public AppEntity getPackageEntity() {
        return realmGet$packageEntity();
    }


    @Override
    public void realmSet$storageBigImagePath(String storageBigImagePath) {
        this.storageBigImagePath = storageBigImagePath;
    }
    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStorageAppIconPath(String storageAppIconPath) {
        this.realmSet$storageAppIconPath(storageAppIconPath);
    }

    public String getStorageBigImagePath() {
        return realmGet$storageBigImagePath();
    }
    @Override
    public int realmGet$reminderTillNow() {
        return reminderTillNow;
    }

    @Override
    public void realmSet$reminderTillNow(int reminderTillNow) {
        this.reminderTillNow = reminderTillNow;
    }

    @Override
    public long realmGet$lastReminder() {
        return lastReminder;
    }

    @Override
    public void realmSet$lastReminder(long lastReminder) {
        this.lastReminder = lastReminder;
    }

    @Override
    public AppEntity realmGet$packageEntity() {
        return packageEntity;
    }

    @Override
    public void realmSet$packageEntity(AppEntity packageEntity) {
        this.packageEntity = packageEntity;
    }

    public String getStorageAppIconPath() {
        return realmGet$storageAppIconPath();
    }

    @Override
    public String realmGet$storageAppIconPath() {
        return storageAppIconPath;
    }

    @Override
    public void realmSet$storageAppIconPath(String storageAppIconPath) {
        this.storageAppIconPath = storageAppIconPath;
    }

    public void setInstalledDate(Date date) {
        this.realmSet$installedDate(date);
    }

    public Date getUnInstalledDate() {

        return realmGet$unInstalledDate();
    }

    @Override
    public Date realmGet$unInstalledDate() {
        return unInstalledDate;
    }

    @Override
    public void realmSet$unInstalledDate(Date unInstalledDate) {
        this.unInstalledDate = unInstalledDate;
    }

    /**
     * Returns the int count boxed, never null.
     */
    public Integer getReminderTillNow() {

        return realmGet$reminderTillNow();
    }

    public Date getInstalledDate() {return realmGet$installedDate();}

    @Override
    public String realmGet$storageBigImagePath() {
        return storageBigImagePath;
    }

    @Override
    public Date realmGet$installedDate() {
        return installedDate;
    }

    @Override
    public void realmSet$installedDate(Date installedDate) {
        this.installedDate = installedDate;
    }
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Values are boxed: maxLimits and reminderTillNow as Integer, lastReminder as Long
        // milliseconds; each call builds a new HashMap.
        map.put(AppKeys.keyMaxLimits, this.getPackageEntity().getMaxLimits());
        map.put(AppKeys.keyReminderTillNow, getReminderTillNow());
        map.put(AppKeys.keyLastReminder, this.getLastReminder());
        return map;
    }
}

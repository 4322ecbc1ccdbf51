/*
 * Describes one app listing with name, icon, package, description, priority, a reminder limit and
 * two display flags, stored through Realm. AppReminder binds to an instance, copying its package
 * name and banner flag and reading its maxLimits to decide whether a reminder is still due. The
 * constructor attaches the object context first when the instance is a Realm proxy, then clears
 * both display flags.
 */
package com.weltedex.gayatrimantra;

import io.realm.AppEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored model whose realmGet$ and realmSet$ overrides each read or write the field they name. The
 * named getters and setters go through those overrides rather than the fields, so an override in
 * a subclass sees every access.
 */
public class AppEntity extends RealmObject implements AppEntityRealmProxyInterface {

    private String appName;
    private String appIcon;
    private String packageName;
    private String description;
    /**
     * The field name matches AppKeys.keyPriorty.
     */
    private int priorty;
    /**
     * Upper bound for AppReminder.reminderTillNow: AppReminder.isDue stays true while the count is
     * at most this value.
     */
    private int maxLimits;
    private boolean shouldShow;
    private boolean shouldShowBanner;
    private String bigBannerImage;

    public AppEntity(){
        // The proxy check runs before the setters, so a Realm proxy has its object context before
        // any realmSet$ call reaches it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both display flags start false until setShouldShow or setShouldShowBanner changes them.
        this.realmSet$shouldShowBanner(false);
        this.realmSet$shouldShow(false);
    }
    @Override
    public String realmGet$appName() {
        return this.appName;
    }

    @Override
    public void realmSet$appName(String appName) {
        this.appName = appName;
    }

    @Override
    public String realmGet$appIcon() {
        return appIcon;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public void realmSet$packageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public int realmGet$maxLimits() {
        return maxLimits;
    }

    @Override
    public void realmSet$maxLimits(int maxLimits) {
        this.maxLimits = maxLimits;
    }

    @Override
    public int realmGet$priorty() {
        return priorty;
    }

    @Override
    public void realmSet$priorty(int priorty) {
        this.priorty = priorty;
    }

    @Override
    public boolean realmGet$shouldShow() {
        return shouldShow;
    }

    @Override
    public void realmSet$appIcon(String appIcon) {
        this.appIcon=appIcon;
    }

    @Override
    public void realmSet$shouldShow(boolean shouldShow) {
        this.shouldShow=shouldShow;

    }
    @Override
    public boolean realmGet$shouldShowBanner() {
        return shouldShowBanner;
    }

    @Override
    public void realmSet$shouldShowBanner(boolean shouldShowBanner) {
        this.shouldShowBanner = shouldShowBanner;
    }

    @Override
    public String realmGet$bigBannerImage() {
        return bigBannerImage;
    }

    @Override
    public void realmSet$bigBannerImage(String bigBannerImage) {
        this.bigBannerImage = bigBannerImage;
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setAppIcon(String s) {
        realmSet$appIcon(s);
    }

    public String getAppIcon() {
        return realmGet$appIcon();
    }

    public void setShouldShow(boolean s) {
       realmSet$shouldShow(s);
    }

    /**
     * Boxes the stored int, so the result is never null; AppReminder.isDue and AppReminder.toMap
     * read it.
     */
    public Integer getMaxLimits() {
        return realmGet$maxLimits();
    }

    public int getPriorty() {
        return realmGet$priorty();
    }

    public boolean getShouldShowBanner(){return realmGet$shouldShowBanner();}

    public void setShouldShowBanner(boolean s){ realmSet$shouldShowBanner(s);}

    public String getBigBannerImage(){return realmGet$bigBannerImage();}

    public void setBigBannerImage(String s){ realmSet$bigBannerImage(s);}

    public void setPriorty(int s) {
       realmSet$priorty(s);
    }

    /**
     * Takes a boxed Integer and unboxes it into the int field, so a null argument throws
     * NullPointerException.
     */
    public void setMaxLimits(Integer s) {
        realmSet$maxLimits(s);
    }

    /**
     * AppReminder.bindPackage rewrites this value, so it must be non-null before binding.
     */
    public String getPackageName(){return realmGet$packageName();}

    public String getAppName(){return realmGet$appName();}
}

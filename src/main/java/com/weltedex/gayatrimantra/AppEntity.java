package com.weltedex.gayatrimantra;

import io.realm.internal.RealmObjectProxy;
import io.realm.j;
import io.realm.RealmObject;

/**
 * Stored model whose one-letter overrides each read or write one field, as shown below. The named
 * getters and setters go through those overrides rather than the fields, so an override in a
 * subclass sees every access.
 */
public class AppEntity extends RealmObject implements j {

    private String appName;
    private String appIcon;
    private String packageName;
    private String description;
    private int priorty;
    private int maxLimits;
    private boolean shouldShow;
    private boolean shouldShowBanner;
    private String bigBannerImage;

    /**
     * Starts with shouldShowBanner and shouldShow both false.
     */
    public AppEntity(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.c(false);
        this.d(false);
    }
    @Override
    public String k() {
        return this.appName;
    }

    @Override
    public void h(String appName) {
        this.appName = appName;
    }

    @Override
    public String l() {
        return appIcon;
    }

    @Override
    public String j() {
        return packageName;
    }

    @Override
    public void g(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String i() {
        return description;
    }

    @Override
    public void f(String description) {
        this.description = description;
    }

    @Override
    public int m() {
        return maxLimits;
    }

    @Override
    public void b(int maxLimits) {
        this.maxLimits = maxLimits;
    }

    @Override
    public int n() {
        return priorty;
    }

    @Override
    public void c(int priorty) {
        this.priorty = priorty;
    }

    @Override
    public boolean q() {
        return shouldShow;
    }

    /**
     * Despite sharing its name with i(), which returns description, this sets appIcon.
     */
    @Override
    public void i(String s) {
        this.appIcon=s;
    }

    @Override
    public void d(boolean shouldShow) {
        this.shouldShow=shouldShow;

    }
    @Override
    public boolean o() {
        return shouldShowBanner;
    }

    @Override
    public void c(boolean shouldShowBanner) {
        this.shouldShowBanner = shouldShowBanner;
    }

    @Override
    public String p() {
        return bigBannerImage;
    }

    /**
     * Sets bigBannerImage, while j() returns packageName.
     */
    @Override
    public void j(String bigBannerImage) {
        this.bigBannerImage = bigBannerImage;
    }

    public void setAppName(String appName) {
        h(appName);
    }

    public void setPackageName(String packageName) {
        g(packageName);
    }

    public void setDescription(String description) {
        f(description);
    }

    public String getDescription() {
        return i();
    }

    public void setAppIcon(String s) {
        i(s);
    }

    public String getAppIcon() {
        return l();
    }

    public void setShouldShow(boolean s) {
       d(s);
    }

    public Integer getMaxLimits() {
        return m();
    }

    public int getPriorty() {
        return n();
    }

    public boolean getShouldShowBanner(){return o();}

    public void setShouldShowBanner(boolean s){ c(s);}

    public String getBigBannerImage(){return p();}

    public void setBigBannerImage(String s){ j(s);}

    public void setPriorty(int s) {
       c(s);
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setMaxLimits(Integer s) {
        b(s);
    }

    public String getPackageName(){return j();}

    public String getAppName(){return k();}
}

/*
 * Stand-in for the field accessors that Realm generates for AppEntity (see Realm.java): the
 * realmGet$ and realmSet$ methods it overrides.
 */
package io.realm;

public interface AppEntityRealmProxyInterface {
    String realmGet$appName();

    void realmSet$appName(String appName);

    String realmGet$appIcon();

    String realmGet$packageName();

    void realmSet$packageName(String packageName);

    String realmGet$description();

    void realmSet$description(String description);

    int realmGet$maxLimits();

    void realmSet$maxLimits(int maxLimits);

    int realmGet$priorty();

    void realmSet$priorty(int priorty);

    boolean realmGet$shouldShow();

    void realmSet$appIcon(String appIcon);

    void realmSet$shouldShow(boolean shouldShow);

    boolean realmGet$shouldShowBanner();

    void realmSet$shouldShowBanner(boolean shouldShowBanner);

    String realmGet$bigBannerImage();

    void realmSet$bigBannerImage(String bigBannerImage);
}

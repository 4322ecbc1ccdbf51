/*
 * String constants naming stored record fields, used as map keys so writers and readers agree;
 * AppReminder.toMap uses keyMaxLimits, keyReminderTillNow and keyLastReminder.
 */
package com.weltedex.gayatrimantra;

public class AppKeys {
//db keys
    public static String keyId="id";
    public static String keyName="name";
    public static String keyTime="time";
    public static String keyDescription="description";
    public static String keyAppName="appName";
    public static String keyPackageName="packageName";
    public static String keyReminderTillNow="reminderTillNow";
    public static String keyLastReminder="lastReminder";
    public static String keyAppIcon="appIcon";
    public static String keyMaxLimits="maxLimits";
    /**
     * Spelled priorty to match the field name in AppEntity and AppReminder.
     */
    public static String keyPriorty="priorty";
    public static String keyShouldShow="shouldShow";
    public static String keyUsers="users";
    public static String keyShouldShowBanner="shouldShowBanner";
    public static String keyBigBannerImage="bigBannerImage";
    public static String keyEditCam="EditCam";

}

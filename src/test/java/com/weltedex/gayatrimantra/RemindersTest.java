package com.weltedex.gayatrimantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

/**
 * The daily mantra reminder, the promoted-apps feed, the promotion reminder and the
 * store page, with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * 86,400,000 ms, used to move lastReminder back and to build day-apart dates.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Host host;
    private MainActivity screen;
    private NotificationManager notifications;

    @Before
    public void open() throws Exception {
        host = new Host();
        screen = host.launch();
        notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void close() {
        host.stop();
    }

    /**
     * Returns the first scheduled alarm whose intent targets the given class; otherwise it fails
     * with an AssertionError naming that class.
     */
    private ScheduledAlarm alarmFor(Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + receiver.getName());
    }

    /**
     * Copies the query results into a list, so size and index work; the stub Realm keeps rows in
     * insertion order.
     */
    private static List<AppEntity> apps() {
        List<AppEntity> apps = new ArrayList<>();
        for (AppEntity app : Realm.getDefaultInstance().where(AppEntity.class).findAll()) {
            apps.add(app);
        }
        return apps;
    }

    /**
     * The first stored reminder; after launch that is the panchang row, and the hidden app gets
     * none.
     */
    private static AppReminder reminder() {
        return Realm.getDefaultInstance().where(AppReminder.class).findFirst();
    }

    /** The 07:01 alarm on a day after the last reminder starts NotificationService. */
    private void alarmNextDay() throws Exception {
        // Moving lastReminder two days back makes this alarm run count as a later day than the
        // pass at launch.
        reminder().setLastReminder(new Date().getTime() - 2 * DAY);
        alarmFor(NotificationService.class).operation.send();
        // Only delivers the intent, which leaves the service's background tasks queued in the
        // paused executor so a test can check state before they run.
        host.startServices();
    }

    /** The same, with the service's run done. */
    private Notification remindNextDay() throws Exception {
        alarmNextDay();
        host.runServices();
        return shadowOf(notifications).getNotification(1);
    }

    private static String text(View shown, int id) {
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyMantraReminderOpensTheApp() throws Exception {
        screen.imgBtnPlay.performClick();
        host.runServices();
        ScheduledAlarm alarm = alarmFor(Notificationmassage.class);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The mantra alarm is expected at 07:00 and to repeat every AlarmManager.INTERVAL_DAY.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        alarm.operation.send();
        host.idle(0);
        Notification reminder = shadowOf(notifications).getNotification(0);
        assertEquals(host.app.getString(R.string.app_name), shadowOf(reminder).getContentTitle().toString());
        assertEquals(host.app.getString(R.string.mantra_detail), shadowOf(reminder).getContentText().toString());
        reminder.contentIntent.send();
        assertEquals(MainActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedIsStoredAndUpdated() throws Exception {
        assertNotNull(host.services.get(NotificationService.class.getName()));
        List<AppEntity> apps = apps();
        // The feed is expected to hold two apps: panchang first, with limit 3, priority 1 and
        // shown, and a second app that is not shown.
        assertEquals(2, apps.size());
        AppEntity panchang = apps.get(0);
        assertEquals("com.example.panchang", panchang.getPackageName());
        assertEquals("Daily Panchang", panchang.getAppName());
        assertEquals(3, (int) panchang.getMaxLimits());
        assertEquals(1, panchang.getPriorty());
        assertTrue(panchang.realmGet$shouldShow());
        assertFalse(apps.get(1).realmGet$shouldShow());

        // Changes the stored row's description and launches again. The count stays 2 and the
        // description returns, so a second fetch updates rows in place.
        panchang.setDescription("old");
        host.launch();
        assertEquals(2, apps().size());
        assertEquals("Tithi, nakshatra and muhurat\n\nfor every day", panchang.getDescription());
    }

    @Test
    public void unreadableFeedStillStartsReminders() throws Exception {
        // Clearing the map makes Host build a new NotificationService, and stopping the server
        // makes the feed fetch fail; the service is still expected to start.
        host.services.clear();
        host.feed.stop(0);
        host.launch();
        assertNotNull(host.services.get(NotificationService.class.getName()));
    }

    @Test
    public void firstRunStoresRemindersAndPostsNothing() {
        AppReminder reminder = reminder();
        // The key swaps dots for "__". The Firebase path carries the ANDROID_ID "device1" that
        // Host set, and the first run posts no notification.
        assertEquals("com__example__panchang", reminder.getPackageName());
        assertEquals(0, (int) reminder.getReminderTillNow());
        assertNull(Realm.getDefaultInstance().where(AppReminder.class).equalTo(AppKeys.keyPackageName, "com__example__aarti").findFirst());
        String synced = ShadowLog.getLogsForTag("FirebaseDatabase").get(0).msg;
        assertTrue(synced, synced.startsWith("users/device1/package_reminder/com__example__panchang = "));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void dueReminderPostsThePromotionAndFetchesTheIconOnce() throws Exception {
        // With storage write granted, the run is expected to store an icon path.
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        alarmNextDay();
        // Only startServices has run so far, so zero icon requests shows the download is a queued
        // task.
        assertEquals("the start waits for no download", 0, host.iconRequests);
        host.runServices();
        View shown = shadowOf(notifications).getNotification(1).contentView.apply(host.app, new FrameLayout(host.app));
        assertEquals("Daily Panchang", text(shown, R.id.title));
        // The feed's "\n\n" is expected to show as a single space.
        assertEquals("Tithi, nakshatra and muhurat for every day", text(shown, R.id.decription));
        assertTrue(text(shown, R.id.time).matches("\\d\\d:\\d\\d [AP]M"));
        assertEquals(1, (int) reminder().getReminderTillNow());
        assertNotNull(reminder().getStorageAppIconPath());
        List<ShadowLog.LogItem> synced = ShadowLog.getLogsForTag("FirebaseDatabase");
        assertTrue(synced.get(synced.size() - 1).msg.contains("reminderTillNow=1"));

        // A second due day raises the count to 2, while iconRequests stays 1, so the stored icon
        // is reused.
        remindNextDay();
        assertEquals(2, (int) reminder().getReminderTillNow());
        assertEquals(1, host.iconRequests);
    }

    @Test
    public void spentOrInstalledAppGetsNoPromotion() throws Exception {
        // 4 is past the limit of 3, so no promotion is expected and the count is reset to 0.
        reminder().setReminderTillNow(4);
        remindNextDay();
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(0, (int) reminder().getReminderTillNow());

        // Once the package is installed in the shadow PackageManager, the next run is expected to
        // post nothing, record installedDate and keep the count at 0.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.panchang";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(host.app.getPackageManager()).installPackage(installed);

        remindNextDay();
        assertEquals(0, shadowOf(notifications).size());
        assertNotNull(reminder().getInstalledDate());
        assertEquals(0, (int) reminder().getReminderTillNow());
    }

    @Test
    public void promotionOpensTheStorePage() throws Exception {
        remindNextDay().contentIntent.send();
        // Lets what the content intent delivers run on the main looper before the started activity
        // is read.
        host.idle(0);
        Intent store = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.panchang", store.getDataString());
    }

    @Test
    public void reminderIsDueUpToItsLimitUnderItsKey() {
        AppEntity app = new AppEntity();
        // Each dot becomes "__", including consecutive ones: "a..b.c" gives "a__b__c". With a
        // limit of 3, a count of 3 is still due and 4 is not.
        app.setPackageName("a..b.c");
        app.setMaxLimits(3);
        AppReminder reminder = new AppReminder();
        reminder.bindPackage(app);
        assertEquals("a__b__c", reminder.getPackageName());
        reminder.setReminderTillNow(3);
        assertTrue(reminder.isDue());
        reminder.setReminderTillNow(4);
        assertFalse(reminder.isDue());
    }

    @Test
    public void daysBetweenCountsWholeDays() {
        // Created with new, since daysBetween needs no lifecycle. 23 hours gives 0, one day gives
        // 1, and the reversed order gives -2, so part days are dropped and the sign is kept.
        NotificationService service = new NotificationService();
        Date start = new Date(0);
        assertEquals(0, service.daysBetween(start, new Date(23 * 60 * 60 * 1000L)));
        assertEquals(1, service.daysBetween(start, new Date(DAY)));
        assertEquals(-2, service.daysBetween(new Date(2 * DAY), start));
    }
}

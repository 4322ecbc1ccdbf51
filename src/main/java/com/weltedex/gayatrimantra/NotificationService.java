/*
 * Background service that reminds the user about other apps, run again by a daily alarm. Each
 * start reads the device id, points a Firebase reference at that user, and reschedules the 7:01
 * alarm. It then opens Realm on a worker thread and runs checkReminders. That method copies every
 * shown AppEntity into an AppReminder, pushes each one to Firebase, and takes the first due
 * reminder. If at least a day has passed and the app is not installed, it posts a custom
 * notification. The icon is downloaded to external storage by name and read back from there by
 * showNotification.
 */
package com.weltedex.gayatrimantra;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.widget.RemoteViews;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class NotificationService extends Service {

    /**
     * Opened and closed by the worker task in onStartCommand. It is usable only while
     * checkReminders runs on that thread.
     */
    Realm realm;

    /**
     * Device id used as the per-user child key in Firebase.
     */
    String androidId;

    /**
     * data sync
     */
    private DatabaseReference firebaseRef = null;
    /**
     * Scales icons by density divided by 3. Density 2.0 gives about 0.667, so a 192-pixel-wide
     * icon becomes 128 pixels.
     */
    public static  float scaleFactor(Resources r) {
        return (r.getDisplayMetrics().density/3);
    }

    public NotificationService() {
    }
    /**
     * Returns null because the service is only started, never bound.
     */
    public IBinder onBind(Intent arg0)
    {

        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {

        // get Unique device id from user phone
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The reference points at the users node, then the device id. Later pushes rebuild the
        // same path from the root.
        firebaseRef = FirebaseDatabase.getInstance().getReference(AppKeys.keyUsers).child(androidId);

        // Rescheduled on every start, including starts made by the alarm itself.
        scheduleAlarm();


        // downloadImage does network and file I/O, so the run leaves the main thread. Realm
        // instances belong to the thread that opens them: this one is opened and closed there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                realm = Realm.getDefaultInstance();
                checkReminders();
                realm.close();
                return null;
            }
        }.execute();
       // START_STICKY asks the system to recreate the service if it is killed.
       return  Service.START_STICKY;
    }

    //for every 24 hours
    private void scheduleAlarm()
    {

        // Create a PendingIntent to be triggered when the alarm goes off
        Context context = getApplicationContext();
        // Set the alarm to start at approximately 7:01 a.m.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 1);
        calendar.set(Calendar.SECOND, 0);
        // A time already past today would fire at once and restart this service: take tomorrow's.
        if (calendar.before(Calendar.getInstance())) {
            // At 09:30 the target of 07:01 today is already past, so it moves to 07:01 tomorrow.
            // At 06:00 it stays today.
            calendar.add(Calendar.DATE, 1);
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi;
        Intent alarmIntent = new Intent(context, NotificationService.class);
        // The same request code and intent give the same PendingIntent each time, so each call
        // replaces the earlier alarm instead of adding another.
        pi = PendingIntent.getService(context,100,  alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Once a day. The alarm restarts this service, which schedules again.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }

    /**
     * Counts whole days from one to two, which is negative if two comes first. A gap of 23 hours
     * gives 0 and a gap of 25 hours gives 1.
     */
    public int daysBetween(Date one, Date two) {
        DateTime jodaOne = new DateTime(one);
        DateTime jodaTwo = new DateTime(two);
        Days days = Days.daysBetween(jodaOne, jodaTwo);
        return days.getDays();
    }
    /**
     * Requires realm to be open on the calling thread. Every write below happens inside
     * transactions on it.
     */
    public  void checkReminders() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        // Installed apps, used later to test whether the reminded app is present.
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        /**
         * get list of available packages
         */
        RealmResults<AppEntity> packageEntities = realm.where(AppEntity.class).equalTo(AppKeys.keyShouldShow, true).equalTo(AppKeys.keyShouldShowBanner, false).findAll();
        // With nothing to sync, the due check below is skipped as well.
        if (packageEntities.isEmpty())
            return;

        realm.beginTransaction();
        /**
         * set updated packages
         */
        for (AppEntity appEntity : packageEntities) {

            // Collapses each run of dots into "__", so "com.example.app" becomes
            // "com__example__app". Firebase keys cannot contain dots.
            String key = appEntity.getPackageName().replaceAll("\\.+", "__");
            AppReminder appReminder = realm.where(AppReminder.class).equalTo(AppKeys.keyPackageName, key).findFirst();
            if (appReminder == null) {
                // A new row is created inside the open transaction and then filled by bindPackage.
                appReminder = realm.createObject(AppReminder.class);
            }
            // After binding, the reminder is written to Firebase under package_reminder and its
            // key.
            appReminder.bindPackage(appEntity);

            /**
             * update firebase with latest updates
             */
            firebaseRef.getRoot().child(AppKeys.keyUsers).child(androidId).child("package_reminder").child(key).setValue(appReminder.toMap());

        }
        realm.commitTransaction();

        /**
         * check if any application is due or not
         */
        RealmResults<AppReminder> apps = realm.where(AppReminder.class).equalTo(AppKeys.keyShouldShowBanner, false)
                .findAllSorted(AppKeys.keyPriorty).sort(AppKeys.keyLastReminder);
        if (apps == null)
            return;


        if (apps.isEmpty())
            return;
        // Only the first reminder in the sorted results is handled on each run.
        AppReminder app = apps.first();
        Date lastReminderDate = new Date(app.getLastReminder());
        Date currentDate = new Date();
        int numberOfDays = daysBetween(lastReminderDate, currentDate);
        // A last reminder 20 hours ago gives 0 days and ends here. One 25 hours ago gives 1 and
        // goes on.
        if (numberOfDays < 1)
            return;
        // The setters below need a transaction. It is committed further down whether or not a
        // notification is shown.
        realm.beginTransaction();
        boolean found = false;
        {
            for (ApplicationInfo packageInfo : packages) {

                // isDue is tested on the first loop pass. When it is false, the count resets and
                // found blocks the notification.
                if (!app.isDue()) {
                    app.setReminderTillNow(0);
                    found = true;
                    break;
                }

                // The reminded app is installed. Dates are stamped, lastReminder moves to now so
                // the next check waits a day, and found suppresses the notification.
                if (packageInfo.packageName.equals(app.getPackageEntity().getPackageName())) {
                    app.setInstalledDate(new Date());
                    app.setLastReminder(new Date().getTime());
                    app.setUnInstalledDate(new Date());
                    found = true;
                    break;
                }

            }
            // The icon is fetched only when no path is stored and write permission is granted. The
            // download runs synchronously on this worker thread, and saveBitmap records the path
            // inside the open transaction.
            if (app.getStorageAppIconPath() == null) {
                if (ContextCompat.checkSelfPermission(NotificationService.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    downloadImage(app);
                }
            }

        // An empty installed-apps list leaves found false, so the notification branches can still
        // run.
        if (!found && app.getUnInstalledDate() == null) {
            /**
             * if no uninstalled date is set
             */
            app.setReminderTillNow(app.getReminderTillNow() + 1);
            app.setLastReminder(new Date().getTime());
            // The count and lastReminder are raised before notifying, so the one-day check above
            // delays the next reminder.
            showNotification(app);


        } else if (!found && daysBetween(app.getUnInstalledDate(), new Date()) >= 30) {
            /**
             * if 30 days have passed since the uninstalled date
             */

            app.setReminderTillNow(app.getReminderTillNow() + 1);
            app.setLastReminder(new Date().getTime());
            app.setInstalledDate(null);
            showNotification(app);
            // An uninstalled date 31 days old passes the 30-day test, while one 29 days old does
            // nothing. Clearing the date after notifying sends later runs to the first branch.
            app.setUnInstalledDate(null);

        }
    }
        realm.commitTransaction();
        // The same dot-to-"__" key is used, and the committed state is pushed to Firebase.
        String key = app.getPackageEntity().getPackageName().replaceAll("\\.+", "__");
        /**
         * update firebase
         */
        firebaseRef.getRoot().child(AppKeys.keyUsers).child(androidId).child("package_reminder").child(key).setValue(app.toMap());


    }
    /**
     * Blocks on network I/O, so it must run off the main thread. Any exception is printed and the
     * icon path stays unset, so a later run tries again. A stream that does not decode gives a
     * null bitmap, which ends in saveBitmap's exception handler.
     */
    public void downloadImage(final AppReminder app)
    {
        // initialize the Request object, specifying the URL
        // you want to receive a response from
        try {
            URL url = new URL(app.getPackageEntity().getAppIcon());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

            saveBitmap(myBitmap,app);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Builds a custom layout with the name, the time and the description. A tap sends a broadcast
     * carrying the package name.
     */
    private void showNotification(AppReminder app)
    {

        /**
         * customize layout
         */
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.simple_custom_notification);
        contentView.setTextViewText(R.id.title, app.getPackageEntity().getAppName());
        contentView.setTextViewText(R.id.time,getCurrentTime());
        String note=app.getPackageEntity().getDescription();
        // Replaces each run of newlines with one space, so "One\n\nTwo" becomes "One Two".
        String finalText=note.replaceAll("\\\n+", " ");
        contentView.setTextViewText(R.id.decription, finalText);


        /***
         * for opening playstore
         */
        Bundle extras = new Bundle();
        extras.putBoolean("send", true);
        // Turns each run of two or more underscores back into a dot, so "com__example" becomes
        // "com.example". A name that already has dots is unchanged.
        extras.putString("url",app.getPackageEntity().getPackageName().replaceAll("\\__+", "."));
        Intent intent = new Intent(this, NotificationBroadCast.class);
        intent.putExtras(extras);
        // Request code 3 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. Its extras are replaced, so tapping an older notification sends the
        // newest url.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,3, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this);
        // Reads the file by app name from the same folder saveBitmap writes to, not from the
        // stored path. On an IOException the bitmap stays null and the icon view gets null.
        if(app.getStorageAppIconPath()!=null)
        {
            File path = Environment.getExternalStorageDirectory();
            File file = new File(path,  AppKeys.keyEditCam);
            String fileName = app.getPackageEntity().getAppName()+".png";
            file = new File(file,  fileName);

            Bitmap bitmap = null;
            try {
                FileInputStream input = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }

            float value = scaleFactor(getResources());
            if(bitmap!=null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * value), (int) (bitmap.getHeight() * value), false);
            }

            contentView.setImageViewBitmap(R.id.icon,bitmap);


        }


           mBuilder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContent(contentView)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

        // Gets an instance of the NotificationManager service


             NotificationManager  mNotifyMgr =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        int mId ;
        // The priority is used as the notification id, so reminders with equal priority replace
        // each other.
        mId =app.getPackageEntity().getPriorty();
        mNotifyMgr.notify(mId, mBuilder.build());
    }

    /**
     * Writes the icon as a PNG named after the app, replacing any earlier file with the same name.
     */
    private void saveBitmap(Bitmap finalBitmap, AppReminder app) {

        File file = getImageDirectory();
        String fileName = app.getPackageEntity().getAppName()+".png";
        String imagePath = new File(file, fileName).getAbsolutePath();
        File myFile = new File(imagePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myFile);
            // The path is saved only for a written icon, so a failed one is fetched again.
            if (finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                app.setStorageAppIconPath(imagePath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Formats the time as, for example, "07:01 AM", using the US locale so the AM/PM marker is
     * fixed.
     */
    public static String getCurrentTime(){
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a", Locale.US);
        return df.format(new Date());
    }
    /**
     * The mkdir result is ignored, and the folder is returned whether or not it exists.
     */
    public File getImageDirectory()
    {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory(), AppKeys.keyEditCam);
        mediaStorageDir.mkdir();
        try {
            if (mediaStorageDir.createNewFile())
            {
                mediaStorageDir.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mediaStorageDir;
    }
}

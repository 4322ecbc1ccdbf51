/*
 * Plays the mantra from a raw resource as a started foreground service, repeating it until
 * AppConfig.playCount reaches the current target count, and keeps an ongoing notification with
 * play, previous, next and close buttons in step. A startforeground action wires the MediaPlayer
 * listeners and begins an asynchronous prepare; onPrepared then starts audio, broadcasts the track
 * name, listens for call state and posts the notification. Button taps come back as service
 * intents handled by onStartCommand, where prev, play and next each toggle between pause and
 * resume. onCompletion restarts the track synchronously and counts plays, and onCreate schedules a
 * daily 07:00 reminder alarm.
 */
package com.weltedex.gayatrimantra;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RemoteViews;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*this service communicates with Notification Panel with actions and plays media*/
public class RadioService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener{
    /**
     * One player is reused for every play; togglePlayback and onCompletion call reset before
     * setDataSource because a MediaPlayer must be back in its idle state to accept a new source.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * 1 only while a ringing call paused playback; the idle state uses it to resume just what the
     * call interrupted.
     */
    int pausedByCall = 0;
    List<String> playlist = new ArrayList<>();
    /**
     * Set in onStartCommand when the startforeground action sets up the player; getInstance
     * returns null until then.
     */
    public static RadioService currentService;
    Notification foregroundNotification;
    /**
     * Plain title-and-text notification, used only as the payload of the daily reminder scheduled
     * in onCreate.
     */
    private Notification buildNotification(String content) {
        Notification.Builder builder = new Notification.Builder(this);

        builder.setContentTitle(getText(R.string.app_name));
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        return builder.build();
    }
    public static RadioService getInstance(){
        return currentService;
    }
    /**
     * Registers a daily broadcast to Notificationmassage carrying notification id 1 and the given
     * notification. Request code 0 with FLAG_UPDATE_CURRENT makes each service creation refresh
     * the extras of the same pending intent, and setRepeating with that same PendingIntent
     * replaces the earlier alarm rather than adding another.
     */
    private void scheduleDailyReminder(Notification notification, int delay) {
        Intent notificationIntent = new Intent(this, Notificationmassage.class);
        notificationIntent.putExtra(Notificationmassage.NOTIFICATION_ID_KEY, 1);
        notificationIntent.putExtra(Notificationmassage.NOTIFICATION_KEY, notification);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Today at 07:00:00; a time already past moves to tomorrow, else it would fire as soon as
        // the alarm is set.
        Calendar alarmStartTime = Calendar.getInstance();
        alarmStartTime.set(Calendar.HOUR_OF_DAY, 7);
        alarmStartTime.set(Calendar.MINUTE, 0);
        // Milliseconds keep their current value, so the trigger falls within the first second
        // after 07:00:00.
        alarmStartTime.set(Calendar.SECOND, 0);
        // Created at 09:30, the first alarm is tomorrow at 07:00; created at 06:15, it is today at
        // 07:00.
        if (alarmStartTime.before(Calendar.getInstance())) {
            alarmStartTime.add(Calendar.DATE, 1);
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
    /**
     * Builds the playing-state notification: collapsed and expanded views share the same button
     * intents, and the play button shows the pause icon so a tap pauses. Called from onPrepared
     * once audio has started.
     */
    private void showForegroundNotification() {
        RemoteViews simpleContentView = new RemoteViews(getPackageName(), R.layout.notification_simple);
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_expandable);

        simpleContentView.setViewVisibility(R.id.status_bar_icon, View.VISIBLE);
        // The collapsed view shows status_bar_icon in place of the art; only the expanded view
        // gets the decoded bitmap, which is null if AlbumArtLoader failed.
        simpleContentView.setViewVisibility(R.id.status_bar_album_art, View.GONE);
        Bitmap albumArt = AlbumArtLoader.loadAlbumArt(this);
        expandedView.setImageViewBitmap(R.id.status_bar_album_art, albumArt);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("com.marothiatechs.customnotification.action.main");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK makes a tap start MainActivity in a fresh task, clearing any
        // activities already in it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Intent previousIntent = new Intent(this, RadioService.class);
        previousIntent.setAction("com.marothiatechs.customnotification.action.prev");
        // All four service PendingIntents use request code 0 and no flags; they stay distinct
        // because their actions differ, and intents with different actions are not treated as
        // equal.
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        Intent playIntent = new Intent(this, RadioService.class);
        playIntent.setAction("com.marothiatechs.customnotification.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, RadioService.class);
        nextIntent.setAction("com.marothiatechs.customnotification.action.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Intent closeIntent = new Intent(this, RadioService.class);
        closeIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                closeIntent, 0);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);

        simpleContentView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_pause);
        expandedView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_pause);

        String trackName = (String) getText(R.string.mantra_name);
        simpleContentView.setTextViewText(R.id.status_bar_track_name, trackName);
        expandedView.setTextViewText(R.id.status_bar_track_name, trackName);

        String artistName = (String) getText(R.string.artist_name);
        simpleContentView.setTextViewText(R.id.status_bar_artist_name, artistName);
        expandedView.setTextViewText(R.id.status_bar_artist_name, artistName);

        String playCn = String.valueOf(AppConfig.getInstance().playCount);
        String cycleCn = String.valueOf(AppConfig.getInstance().getCurrentCount());
        // Shows progress as plays over target, e.g. 3/11 on the third play of the 11-repeat cycle.
        String val = playCn + "/" + cycleCn;

        expandedView.setTextViewText(R.id.status_bar_album_name, val);

        Notification.Builder builder = new Notification.Builder(this);
        foregroundNotification = builder.build();
        foregroundNotification.contentView = simpleContentView;
        foregroundNotification.bigContentView = expandedView;
        // Assigning flags replaces whatever the builder set with ongoing only, so the user cannot
        // swipe the notification away.
        foregroundNotification.flags = Notification.FLAG_ONGOING_EVENT;
        foregroundNotification.icon = R.mipmap.ic_launcher;
        foregroundNotification.contentIntent = pendingIntent;
        // Id 101 is shared with showPausedNotification and startPlayback, so each call replaces
        // the visible notification instead of adding one.
        startForeground(101, foregroundNotification);
    }

    /**
     * Ringing pauses and sets pausedByCall, idle resumes only if that flag is set, and off-hook
     * pauses without setting it. Answering an incoming call passes ringing, off-hook, then idle,
     * so playback resumes afterwards; an outgoing call goes straight to off-hook, so playback
     * stays paused after hanging up.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pausedByCall = 1;
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                if (pausedByCall == 1) {
                    mediaPlayer.start();
                    pausedByCall = 0;
                }
            }
            else if(state == TelephonyManager.CALL_STATE_OFFHOOK)
            {
                mediaPlayer.pause();
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        int delay = 30 * 1000; // 30 seconds in milliseconds
        scheduleDailyReminder(buildNotification("30 second delay"), delay);
    }
    /**
     * Stops and resets when playing, leaving the notification as it is; otherwise loads the raw
     * resource and prepares it asynchronously, with onPrepared starting playback. playCount is set
     * to 1 once the prepare is requested, so a new session counts from the first play.
     */
    public void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } else {
            try {
                mediaPlayer.reset();
                // Combines the package name and AppConfig.rawResourceName into an android.resource
                // URI for a raw resource.
                String fileName = "android.resource://" + getPackageName() + "/raw/" + AppConfig.getInstance().rawResourceName;
                mediaPlayer.setDataSource(RadioService.this, Uri.parse(fileName));
                mediaPlayer.prepareAsync();
                AppConfig.getInstance().playCount = 1;

            } catch (Exception e) {

                // A failure leaves the player reset with no prepare pending and playCount
                // unchanged.
                e.printStackTrace();
            }
        }
    }
    /**
     * Pauses only if playing, so a call while already paused just redraws; this notification
     * differs from the playing one in showing the play icon and in leaving the album art view
     * unset.
     */
    public void showPausedNotification() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        RemoteViews simpleContentView = new RemoteViews(getPackageName(), R.layout.notification_simple);
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_expandable);
        String playCn;
        String cycleCn;

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("com.marothiatechs.customnotification.action.main");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Intent previousIntent = new Intent(this, RadioService.class);
        previousIntent.setAction("com.marothiatechs.customnotification.action.prev");
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        Intent playIntent = new Intent(this, RadioService.class);
        playIntent.setAction("com.marothiatechs.customnotification.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, RadioService.class);
        nextIntent.setAction("com.marothiatechs.customnotification.action.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Intent closeIntent = new Intent(this, RadioService.class);
        closeIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                closeIntent, 0);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);

        simpleContentView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_play);
        expandedView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_play);

        String trackName = (String) getText(R.string.mantra_name);
        simpleContentView.setTextViewText(R.id.status_bar_track_name, trackName);
        expandedView.setTextViewText(R.id.status_bar_track_name, trackName);

        String artistName = (String) getText(R.string.artist_name);
        simpleContentView.setTextViewText(R.id.status_bar_artist_name, artistName);
        expandedView.setTextViewText(R.id.status_bar_artist_name, artistName);
        playCn = String.valueOf(AppConfig.getInstance().playCount);
        cycleCn = String.valueOf(AppConfig.getInstance().getCurrentCount());
        String val = playCn + "/" + cycleCn;

        expandedView.setTextViewText(R.id.status_bar_album_name, val);

        Notification.Builder builder = new Notification.Builder(this);
        foregroundNotification = builder.build();
        foregroundNotification.contentView = simpleContentView;
        foregroundNotification.bigContentView = expandedView;
        foregroundNotification.flags = Notification.FLAG_ONGOING_EVENT;
        foregroundNotification.icon = R.mipmap.ic_launcher;
        foregroundNotification.contentIntent = pendingIntent;
        startForeground(101, foregroundNotification);
    }
    /**
     * Resumes with start() and redraws the playing-state notification; unlike togglePlayback it
     * does not reload the source, so it relies on the player being prepared or paused.
     */
    public void startPlayback() {
        mediaPlayer.start();
        RemoteViews simpleContentView = new RemoteViews(getPackageName(), R.layout.notification_simple);
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_expandable);

        simpleContentView.setViewVisibility(R.id.status_bar_icon, View.VISIBLE);
        simpleContentView.setViewVisibility(R.id.status_bar_album_art, View.GONE);
        Bitmap albumArt = AlbumArtLoader.loadAlbumArt(this);
        expandedView.setImageViewBitmap(R.id.status_bar_album_art, albumArt);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setAction("com.marothiatechs.customnotification.action.main");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, 0);

        Intent previousIntent = new Intent(this, RadioService.class);
        previousIntent.setAction("com.marothiatechs.customnotification.action.prev");
        PendingIntent ppreviousIntent = PendingIntent.getService(this, 0,
                previousIntent, 0);

        Intent playIntent = new Intent(this, RadioService.class);
        playIntent.setAction("com.marothiatechs.customnotification.action.play");
        PendingIntent pplayIntent = PendingIntent.getService(this, 0,
                playIntent, 0);

        Intent nextIntent = new Intent(this, RadioService.class);
        nextIntent.setAction("com.marothiatechs.customnotification.action.next");
        PendingIntent pnextIntent = PendingIntent.getService(this, 0,
                nextIntent, 0);

        Intent closeIntent = new Intent(this, RadioService.class);
        closeIntent.setAction("com.marothiatechs.customnotification.action.stopforeground");
        PendingIntent pcloseIntent = PendingIntent.getService(this, 0,
                closeIntent, 0);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_play, pplayIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_next, pnextIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_prev, ppreviousIntent);

        simpleContentView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);
        expandedView.setOnClickPendingIntent(R.id.status_bar_collapse, pcloseIntent);

        simpleContentView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_pause);
        expandedView.setImageViewResource(R.id.status_bar_play,
                R.drawable.apollo_holo_dark_pause);

        String trackName = (String) getText(R.string.mantra_name);
        simpleContentView.setTextViewText(R.id.status_bar_track_name, trackName);
        expandedView.setTextViewText(R.id.status_bar_track_name, trackName);

        String artistName = (String) getText(R.string.artist_name);
        simpleContentView.setTextViewText(R.id.status_bar_artist_name, artistName);
        expandedView.setTextViewText(R.id.status_bar_artist_name, artistName);

        String playCn = String.valueOf(AppConfig.getInstance().playCount);
        String cycleCn = String.valueOf(AppConfig.getInstance().getCurrentCount());
        String val = playCn + "/" + cycleCn;

        expandedView.setTextViewText(R.id.status_bar_album_name, val);

        Notification.Builder builder = new Notification.Builder(this);

        foregroundNotification = builder.build();
        foregroundNotification.contentView = simpleContentView;
        foregroundNotification.bigContentView = expandedView;
        foregroundNotification.flags = Notification.FLAG_ONGOING_EVENT;
        foregroundNotification.icon = R.mipmap.ic_launcher;
        foregroundNotification.contentIntent = pendingIntent;
        startForeground(101, foregroundNotification);
    }
    /**
     * Must run before the first play: the listeners route prepare, completion and errors back to
     * this service, and the partial wake lock keeps the CPU running while audio plays with the
     * screen off. It ends by starting the asynchronous load through togglePlayback.
     */
    public void setupPlayer() {
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        togglePlayback();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A sticky restart after the process was killed brings no intent, so no action to take.
        if (intent == null) {
            return START_STICKY;
        }
        // Every non-null intent must carry an action, since getAction() is dereferenced directly.
        // Setup runs only when nothing is playing, so repeated launches do not restart the track.
        if (intent.getAction().equals("com.marothiatechs.customnotification.action.startforeground")) {
            if (!mediaPlayer.isPlaying()) {
                setupPlayer();
                currentService = this;
            }
            return START_STICKY;
        } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.prev")) {
            if (mediaPlayer.isPlaying()) {
                showPausedNotification();
                return START_STICKY;
            }
            startPlayback();
        } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.play")) {
            if (mediaPlayer.isPlaying()) {
                showPausedNotification();
                return START_STICKY;
            }
            startPlayback();
        } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.next")) {
            if (mediaPlayer.isPlaying()) {
                showPausedNotification();

                return START_STICKY;
            }
            startPlayback();
        } else if (intent.getAction().equals("com.marothiatechs.customnotification.action.stopforeground")) {
            // Removes the notification, asks the service to stop, stops the player, then ends the
            // whole process with System.exit(0), so this branch never returns.
            stopForeground(true);
            this.stopSelf();
            mediaPlayer.stop();
            System.exit(0);
        }
        // START_STICKY asks the system to recreate the service after its process is killed,
        // delivering a null intent that the early check handles.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service can only be started, not bound.
        return null;
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();

        String fileName = (String) getText(R.string.mantra_name);

        // Broadcasts ACTION_MAIN with the track name under songFileName; onCompletion sends the
        // same on each replay.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("songFileName", fileName);
        sendBroadcast(intent);

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        showForegroundNotification();
    }


    /**
     * Repeats the track until playCount reaches the target from getCurrentCount, then marks
     * milestones. With target 11: the first play has playCount 1; each completion below 11
     * reloads, prepares, starts and increments, so after the tenth completion playCount becomes 11
     * and the milestone block runs; the next completion finds 11 not below 11, does not restart,
     * and runs the milestone block again. With target 108, the block also runs when the count
     * passes 11.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        int fileIndex = 0;

        if (AppConfig.getInstance().playCount < AppConfig.getInstance().getCurrentCount()) {
            AppConfig.getInstance().state = 1;
            if (AppConfig.getInstance().repeatMode == 0) {
                // With repeatMode 0, songIndex advances on each replay and its new value is saved
                // under songCount; otherwise 0 is saved.
                fileIndex = ++AppConfig.getInstance().songIndex;
            }
            mediaPlayer.stop();
            mediaPlayer.reset();
            try {
                SharedPreferences pref = getSharedPreferences("music_player_art", MODE_PRIVATE);
                SharedPreferences.Editor txtEdt = pref.edit();
                txtEdt.putInt("songCount", fileIndex);
                txtEdt.commit();

                String fileName = "android.resource://" + getPackageName() + "/raw/" + AppConfig.getInstance().rawResourceName;
                this.mediaPlayer.setDataSource(RadioService.this, Uri.parse(fileName));

                // prepare blocks until the track is ready, so start can follow right away, unlike
                // the asynchronous path in togglePlayback.
                mediaPlayer.prepare();

            } catch (IOException e) {
                e.printStackTrace();

            }
            mediaPlayer.start();
            // Incremented after the restart, so the count includes the play just begun.
            AppConfig.getInstance().playCount++;
            String fileNm = (String) getText(R.string.mantra_name);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("songFileName", fileNm);
            sendBroadcast(intent);
        }

        // The literals equal the entries of AppConfig.cycleValues, so this runs whenever the count
        // lands on any target, not just the current one.
        if (AppConfig.getInstance().playCount == 1 || AppConfig.getInstance().playCount == 11 || AppConfig.getInstance().playCount == 108) {
            if (AppConfig.getInstance().repeatMode == 0) {
                fileIndex = ++AppConfig.getInstance().songIndex;
            }
            SharedPreferences pref = getSharedPreferences("music_player_art", MODE_PRIVATE);
            SharedPreferences.Editor txtEdt = pref.edit();
            txtEdt.putInt("songCount", fileIndex);
            txtEdt.commit();

            if (AppConfig.getInstance().repeatMode == 1) {
                // A repeatMode of 1 covers one milestone only and is cleared here.
                AppConfig.getInstance().repeatMode = 0;
            }
            String fileNm = (String) getText(R.string.mantra_name);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.putExtra("songFileName", fileNm);
            sendBroadcast(intent);
        }
    }


    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }
}

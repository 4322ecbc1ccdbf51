/*
 * Drives the playback screen: buttons start or toggle RadioService through intents, while a
 * Runnable repeated on the main Handler copies the service's MediaPlayer position and duration
 * into the seek bar and time labels, and user drags on the seek bar seek that same player. Counts
 * and the play target live in the AppConfig singleton, which showCounts re-reads after each
 * broadcast, reset or target change. The stopped flag, shared by the polling loop, the seek
 * listener and the play button, halts syncing in both directions after a reset until play starts a
 * new cycle. At creation a background thread fetches a JSON feed, upserts it into Realm on the
 * main thread, then starts NotificationService.
 */
package com.weltedex.gayatrimantra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.realm.Realm;

/**
 * The main screen: plays the mantra through RadioService, sets the play target and follows the
 * track. On start it stores the promoted-apps feed and starts NotificationService.
 */
public class MainActivity extends AppCompatActivity {

    ImageButton imgBtnPlay;
    Toolbar toolbar;
    SeekBar seekBar;
    TextView maxValue;
    TextView minValue;
    TextView first;
    TextView total;
    ImageView imageView;
    TextView txtPlayCount;
    TextView changeCount;
    TextView txthindiLayout;
    LinearLayout linLyrics;

    private Unbinder unbinder;
    /**
     * Built while the activity is constructed on the main thread, so followTrack and the
     * feed-storing Runnable both run on the UI thread where the views can be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Set by a reset, which leaves no track loaded; the next play starts a fresh cycle.
     */
    private boolean stopped;

    /**
     * RadioService broadcasts each play under ACTION_MAIN with the track title.
     */
    private final BroadcastReceiver playReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "songFileName" extra gives a null title; showCounts then reloads the
            // labels from AppConfig.
            toolbar.setTitle(intent.getStringExtra("songFileName"));
            showCounts();
        }
    };

    /**
     * About once a second the seek bar and the time labels follow the loaded track.
     */
    private final Runnable followTrack = new Runnable() {
        @Override
        public void run() {
            RadioService service = RadioService.getInstance();
            if (service != null && !stopped) {
                MediaPlayer player = service.mediaPlayer;
                // A paused track leaves the seek bar and times at their last values, but the icon
                // is still refreshed every tick below.
                boolean playing = player.isPlaying();
                if (playing) {
                    int position = player.getCurrentPosition();
                    int duration = player.getDuration();
                    // Max is set before progress so the new position is not clamped to an older,
                    // smaller max.
                    seekBar.setMax(duration);
                    seekBar.setProgress(position);
                    first.setText(time(position));
                    total.setText(time(duration));
                }
                showPlaying(playing);
            }
            // Reposting keeps the loop alive; onPause removes the pending post and onResume starts
            // it again.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        showCounts();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                RadioService service = RadioService.getInstance();
                // fromUser skips the setProgress calls made by followTrack, which also reach this
                // listener; without it every tick would seek the player to its own position.
                if (fromUser && service != null && !stopped) {
                    service.mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Registered here and removed in onDestroy, so titles and counts still update while the
        // activity is paused.
        registerReceiver(playReceiver, new IntentFilter(Intent.ACTION_MAIN));
        loadApps();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(followTrack);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(followTrack);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(playReceiver);
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Starts a fresh cycle when no track is loaded; otherwise the play action pauses a playing
     * track and resumes a paused one.
     */
    void btnPlay() {
        RadioService service = RadioService.getInstance();
        Intent intent = new Intent(this, RadioService.class);
        boolean playing = true;
        // With no service, or after a reset, the startforeground action starts a new cycle and
        // clearing stopped resumes syncing. Otherwise the new state is predicted as the opposite
        // of the current one, since the service handles the intent later and isPlaying would still
        // report the old state now.
        if (service == null || stopped) {
            intent.setAction("com.marothiatechs.customnotification.action.startforeground");
            stopped = false;
        } else {
            intent.setAction("com.marothiatechs.customnotification.action.play");
            playing = !service.mediaPlayer.isPlaying();
        }
        startService(intent);
        showPlaying(playing);
    }

    /**
     * Steps the play target through AppConfig.cycleValues: 1, 11, 108, then 1 again.
     */
    void totalPlayCount() {
        AppConfig config = AppConfig.getInstance();
        // Modulo wraps the index, e.g. with three values index 2 becomes (2 + 1) % 3 = 0; an empty
        // array would throw ArithmeticException.
        config.cycleIndex = (config.cycleIndex + 1) % config.cycleValues.length;
        showCounts();
    }

    void lyricsViewToggle(View view) {
        txthindiLayout.setVisibility(txthindiLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The reset: stops a playing track and starts the count again.
     */
    void Stop() {
        RadioService service = RadioService.getInstance();
        // Only a playing track is toggled, so the reset never resumes a paused one.
        if (service != null && service.mediaPlayer.isPlaying()) {
            service.togglePlayback();
        }
        stopped = true;
        // Zeroing the count shows 0 in minValue once showCounts runs below.
        AppConfig.getInstance().playCount = 0;
        showPlaying(false);
        showCounts();
    }

    /**
     * Loops the song: RadioService keeps songIndex until the cycle ends.
     */
    void SetSong() {
        AppConfig.getInstance().repeatMode = 1;
    }

    private void showCounts() {
        AppConfig config = AppConfig.getInstance();
        minValue.setText(String.valueOf(config.playCount));
        maxValue.setText(String.valueOf(config.getCurrentCount()));
        txtPlayCount.setText(String.valueOf(config.getCurrentCount()));
    }

    private void showPlaying(boolean playing) {
        imgBtnPlay.setImageResource(playing ? R.drawable.apollo_holo_dark_pause : R.drawable.apollo_holo_dark_play);
    }

    private static String time(int millis) {
        // Example: 125000 ms gives 125000 / 60000 = 2 minutes and 125000 / 1000 % 60 = 5 seconds,
        // so "2:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * Reads the promoted-apps feed at AppConfig.adUrl off the main thread, stores it on the main
     * thread, then starts NotificationService, also when the feed can't be read.
     */
    private void loadApps() {
        // Read on the main thread and captured as final before the worker starts.
        final String adUrl = AppConfig.getInstance().adUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray feed = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(adUrl).openConnection();
                    InputStream input = connection.getInputStream();
                    // The "\\A" delimiter matches only the start of input, so next() returns the
                    // whole body as one token; an empty body throws, is caught below and leaves
                    // feed null.
                    feed = new JSONArray(new Scanner(input, "UTF-8").useDelimiter("\\A").next());
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final JSONArray apps = feed;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (apps != null) {
                            storeApps(apps);
                        }
                        // Runs after the store attempt whether or not the download succeeded, so a
                        // successful feed is already in Realm when the service starts.
                        startService(new Intent(MainActivity.this, NotificationService.class));
                    }
                });
            }
        }).start();
    }

    /**
     * One transaction: the row with the same packageName is updated, else a new one is made.
     */
    private void storeApps(JSONArray apps) {
        Realm realm = Realm.getDefaultInstance();
        // All rows are written in one transaction and committed together at the end.
        realm.beginTransaction();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            // optString yields an empty string for a missing key, so entries without a package
            // name all match and overwrite the same row.
            String packageName = app.optString(AppKeys.keyPackageName);
            AppEntity entity = realm.where(AppEntity.class).equalTo(AppKeys.keyPackageName, packageName).findFirst();
            if (entity == null) {
                entity = realm.createObject(AppEntity.class);
            }
            entity.setPackageName(packageName);
            entity.setAppName(app.optString(AppKeys.keyAppName));
            entity.setAppIcon(app.optString(AppKeys.keyAppIcon));
            entity.setDescription(app.optString(AppKeys.keyDescription));
            // Missing numeric keys become 0 and missing boolean keys false.
            entity.setMaxLimits(app.optInt(AppKeys.keyMaxLimits));
            entity.setPriorty(app.optInt(AppKeys.keyPriorty));
            entity.setShouldShow(app.optBoolean(AppKeys.keyShouldShow));
            entity.setShouldShowBanner(app.optBoolean(AppKeys.keyShouldShowBanner));
            entity.setBigBannerImage(app.optString(AppKeys.keyBigBannerImage));
        }
        realm.commitTransaction();
    }
}

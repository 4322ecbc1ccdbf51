/*
 * Robolectric tests for the main screen and RadioService, each built on a fresh Host and a
 * launched MainActivity. A test clicks views, then calls host.runServices so the service intents
 * the clicks start reach RadioService. Playback state is read from RadioService.mediaPlayer, icons
 * from the resource id a drawable was made from, and the notification by inflating its big content
 * view. Time moves only through host.idle, which advances the main looper's clock, so track ends
 * come when a test idles past Host.TRACK_MS (3000 ms).
 */
package com.weltedex.gayatrimantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen and RadioService, as the screen and the notification drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Host host;
    private MainActivity screen;

    @Before
    public void open() throws Exception {
        // Host must exist before launch, because its constructor resets the AppConfig and
        // RadioService singletons and registers the track's 3000 ms media info.
        host = new Host();
        screen = host.launch();
    }

    @After
    public void close() {
        // Stops the loopback feed server and shuts down the paused task executor that Host
        // installed for background tasks.
        host.stop();
    }

    /**
     * One click on the play button, then the RadioService that Host built for the started intent;
     * if no RadioService intent was started, host.service fails with a NullPointerException.
     */
    private RadioService play() {
        tap(screen.imgBtnPlay);
        return host.service(RadioService.class);
    }

    /**
     * A click only queues the started service intent in the shadow application; runServices
     * delivers it, runs the queued background tasks and idles the looper.
     */
    private void tap(View view) {
        view.performClick();
        host.runServices();
    }

    /**
     * Inflates the last startForeground notification's bigContentView into a new FrameLayout, so
     * each call reflects the current state and not an earlier view.
     */
    private View notification(RadioService radio) {
        Notification shown = shadowOf(radio).getLastForegroundNotification();
        return shown.bigContentView.apply(host.app, new FrameLayout(host.app));
    }

    /**
     * The resource id the ImageView's drawable was created from, so icons compare with R.drawable
     * ids; the cast fails on views that are not ImageViews.
     */
    private static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheMainScreen() {
        // A fresh launch shows the target for cycle index 0, which is 1 (see
        // targetCountForEachCycleIndex).
        assertEquals("1", screen.txtPlayCount.getText().toString());
        assertEquals(screen.toolbar, screen.findViewById(R.id.technique_three_toolbar));
        assertEquals(R.drawable.apollo_holo_dark_play, icon(screen.imgBtnPlay));
        assertEquals(View.VISIBLE, screen.txthindiLayout.getVisibility());
    }

    @Test
    public void playsAndPauses() {
        RadioService radio = play();
        assertTrue(radio.mediaPlayer.isPlaying());
        View shown = notification(radio);
        assertEquals("1/1", ((TextView) shown.findViewById(R.id.status_bar_album_name)).getText().toString());
        assertEquals(R.drawable.apollo_holo_dark_pause, icon(shown.findViewById(R.id.status_bar_play)));
        assertEquals(R.drawable.apollo_holo_dark_pause, icon(screen.imgBtnPlay));

        // The same button toggles: this second tap pauses and the third resumes.
        tap(screen.imgBtnPlay);
        assertFalse(radio.mediaPlayer.isPlaying());
        assertEquals(R.drawable.apollo_holo_dark_play, icon(notification(radio).findViewById(R.id.status_bar_play)));
        assertEquals(R.drawable.apollo_holo_dark_play, icon(screen.imgBtnPlay));

        tap(screen.imgBtnPlay);
        assertTrue(radio.mediaPlayer.isPlaying());
    }

    @Test
    public void playsACountedCycle() {
        // One tap on the count moves the target from 1 to 11, the next entry of {1, 11, 108}; the
        // two taps further down wrap it back to "1".
        tap(screen.txtPlayCount);
        assertEquals("11", screen.txtPlayCount.getText().toString());
        RadioService radio = play();
        // Ten tracks of 3000 ms plus 100 ms is 30100 ms, which puts playback inside the 11th play;
        // another 3000 ms ends that play, and the test expects playback to stop with the count
        // held at 11.
        host.idle(10 * Host.TRACK_MS + 100);
        assertEquals(11, AppConfig.getInstance().playCount);
        assertTrue(radio.mediaPlayer.isPlaying());
        host.idle(Host.TRACK_MS);
        assertFalse(radio.mediaPlayer.isPlaying());
        assertEquals(11, AppConfig.getInstance().playCount);
        assertEquals("11", screen.minValue.getText().toString());
        assertEquals(host.app.getString(R.string.mantra_name), screen.toolbar.getTitle().toString());
        // The song index is expected to be saved under "songCount" in the "music_player_art"
        // preferences.
        assertEquals(AppConfig.getInstance().songIndex,
                host.app.getSharedPreferences("music_player_art", Context.MODE_PRIVATE).getInt("songCount", -1));

        tap(screen.txtPlayCount);
        tap(screen.txtPlayCount);
        assertEquals("1", screen.txtPlayCount.getText().toString());
    }

    @Test
    public void notificationButtonsPauseAndResume() {
        RadioService radio = play();
        // Each of prev, play and next is expected to pause and then resume; the notification is
        // inflated again before each click because its state has changed.
        for (int button : new int[] {R.id.status_bar_prev, R.id.status_bar_play, R.id.status_bar_next}) {
            notification(radio).findViewById(button).performClick();
            host.runServices();
            assertFalse(radio.mediaPlayer.isPlaying());
            notification(radio).findViewById(button).performClick();
            host.runServices();
            assertTrue(radio.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void stickyRestartWithoutIntentWaits() {
        // Built without Host and with no intent, so onStartCommand gets null, as it does on a
        // sticky restart.
        RadioService restarted = Robolectric.buildService(RadioService.class).create().get();
        assertEquals(Service.START_STICKY, restarted.onStartCommand(null, 0, 1));
        assertFalse(restarted.mediaPlayer.isPlaying());
    }

    @Test
    public void resetStartsAFreshCycle() {
        RadioService radio = play();
        // Reset is expected to stop playback, zero the count and show the play icon; the next play
        // counts as 1.
        tap(screen.findViewById(R.id.reset));
        assertFalse(radio.mediaPlayer.isPlaying());
        assertEquals(0, AppConfig.getInstance().playCount);
        assertEquals("0", screen.minValue.getText().toString());
        assertEquals(R.drawable.apollo_holo_dark_play, icon(screen.imgBtnPlay));

        tap(screen.imgBtnPlay);
        assertTrue(radio.mediaPlayer.isPlaying());
        assertEquals(1, AppConfig.getInstance().playCount);
    }

    @Test
    public void loopKeepsTheSongUntilTheCycleEnds() {
        // The loop button sets repeatMode to 1. After one 3100 ms track, the song index stays 0
        // and repeatMode falls back to 0.
        tap(screen.findViewById(R.id.btnSongLoop));
        assertEquals(1, AppConfig.getInstance().repeatMode);
        play();
        host.idle(Host.TRACK_MS + 100);
        assertEquals(0, AppConfig.getInstance().songIndex);
        assertEquals(0, AppConfig.getInstance().repeatMode);
    }

    @Test
    public void lyricsToggle() {
        tap(screen.linLyrics);
        assertEquals(View.GONE, screen.txthindiLayout.getVisibility());
        tap(screen.linLyrics);
        assertEquals(View.VISIBLE, screen.txthindiLayout.getVisibility());
    }

    @Test
    public void seekBarFollowsAndSeeksTheTrack() {
        RadioService radio = play();
        // Halfway through the 3000 ms track. The elapsed label is "0:0" plus whole seconds (1500
        // ms gives "0:01"), and the total of 3000 ms shows "0:03".
        host.idle(1500);
        assertEquals(Host.TRACK_MS, screen.seekBar.getMax());
        int position = screen.seekBar.getProgress();
        assertTrue(position > 0);
        assertEquals("0:0" + position / 1000, screen.first.getText().toString());
        assertEquals("0:03", screen.total.getText().toString());

        // Calls the listener directly with fromUser true, as a drag would; idle(0) runs any posted
        // work before the position is read.
        shadowOf(screen.seekBar).getOnSeekBarChangeListener().onProgressChanged(screen.seekBar, 2500, true);
        host.idle(0);
        assertEquals(2500, radio.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void callsPauseAndResume() {
        RadioService radio = play();
        TelephonyManager phone = (TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses and idle resumes. Off-hook also pauses, but the idle that follows it
        // leaves playback paused.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertFalse(radio.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(radio.mediaPlayer.isPlaying());

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        assertFalse(radio.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertFalse(radio.mediaPlayer.isPlaying());
    }

    @Test
    public void targetCountForEachCycleIndex() {
        AppConfig config = AppConfig.getInstance();
        int[] targets = {1, 11, 108};
        // The loop counts with config.cycleIndex itself, so it ends at 3. The call below must then
        // throw ArrayIndexOutOfBoundsException; the AssertionError is not caught, so it fails the
        // test.
        for (config.cycleIndex = 0; config.cycleIndex < targets.length; config.cycleIndex++) {
            assertEquals(targets[config.cycleIndex], config.getCurrentCount());
        }
        try {
            config.getCurrentCount();
            throw new AssertionError("index 3 has no target");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // as documented
        }
    }
}

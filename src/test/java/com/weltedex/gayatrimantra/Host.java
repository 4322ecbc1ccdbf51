package com.weltedex.gayatrimantra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part, for the tests and the start: what Android and the outside world do around the
 * app. It serves the promoted-apps feed from stubs/feed on loopback, gives the track its media
 * info, starts the services the app asks for, runs their background tasks and moves the main
 * looper's clock.
 */
class Host {
    static final int TRACK_MS = 3000;
    final Application app = RuntimeEnvironment.getApplication();
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    final HttpServer feed;
    final PausedExecutorService tasks = new PausedExecutorService();
    int iconRequests;

    Host() throws Exception {
        // A new process: the app's singletons start again.
        Field config = AppConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
        RadioService.currentService = null;
        ShadowPausedAsyncTask.overrideExecutor(tasks);

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/gayatrimantra")),
                new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");

        feed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:" + feed.getAddress().getPort();
        final Path folder = Paths.get(System.getProperty("user.dir"), "stubs", "feed");
        feed.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = Files.readAllBytes(folder.resolve(name));
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            } else {
                iconRequests++;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        feed.start();
        AppConfig.getInstance().adUrl = base + "/Ads.json";
    }

    /**
     * Opens the app as the launcher does, then waits for its feed and runs NotificationService.
     */
    MainActivity launch() throws InterruptedException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedService() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        runServices();
        return screen;
    }

    /**
     * Delivers each started intent, then runs the background tasks that the services begin.
     */
    void runServices() {
        startServices();
        tasks.runAll();
        idle(0);
    }

    /**
     * Delivers each started intent to its service, created once as Android keeps it.
     */
    void startServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    <T extends Service> T service(Class<T> type) {
        return type.cast(services.get(type.getName()).get());
    }

    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void stop() {
        feed.stop(0);
        tasks.shutdown();
    }
}

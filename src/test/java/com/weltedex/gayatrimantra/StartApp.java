package com.weltedex.gayatrimantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): Robolectric is the host. It serves the feed on loopback, launches the app
 * as the launcher does and saves the main screen as target/main-screen.png. Left out of the
 * default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        MainActivity screen = host.launch();
        View content = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.stop();
        System.out.println("Main screen saved to target/main-screen.png");
    }
}

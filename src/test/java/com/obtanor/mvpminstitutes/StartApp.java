/*
 * Runs the app once against the test school server so a person can see the screen it reaches;
 * start has no assertions. startServer replaces the suite's server with one that reads a data
 * folder, logs each request to a file and has its origin set as WebApiClient.HOST_PROPERTY. start
 * then launches, runs the looper until the texts on screen stop changing, prints them and saves a
 * PNG of the window.
 */
package com.obtanor.mvpminstitutes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the school-server stand-in on a free port with
 * stubs/server/data, MainActivity launched against it, the looper run until the screen settles,
 * then the texts on screen printed and a picture of the screen written to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Override
    public void startServer() throws Exception {
        // The mvpm.data system property selects another data folder, and either path is made
        // absolute against the working directory.
        server = new SchoolServer(Paths.get(System.getProperty("mvpm.data", "stubs/server/data")).toAbsolutePath());
        server.logTo(Paths.get("target/server-requests.log"));
        server.start(0);
        System.setProperty(com.obtanor.mvpminstitutes.api.WebApiClient.HOST_PROPERTY, server.origin());
    }

    @Test
    public void start() throws Exception {
        launch();
        List<String> before = null;
        int steady = 0;
        // Each round runs 500 ms of the main looper's scheduled work and then sleeps 100 ms of
        // real time. The loop ends after 100 rounds or once six rounds in a row read the same
        // texts. The first round always resets steady because before starts as null, so at least
        // seven rounds run: one that sees the first texts, then six unchanged.
        for (int round = 0; round < 100 && steady < 6; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
            List<String> now = texts();
            steady = now.equals(before) ? steady + 1 : 0;
            before = now;
        }
        System.out.println("=== Screen texts ===");
        for (String text : texts()) {
            System.out.println(text);
        }
        View screen = activity.getWindow().getDecorView();
        // Real pixels need the NATIVE graphics mode set on the class, and the decor view must
        // already be laid out, since Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Picture: target/screen.png; requests: target/server-requests.log ===");
    }
}

package com.obtanor.mvpminstitutes;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.api.WebApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/** Launches MainActivity against a school-server stand-in that serves what each test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected SchoolServer server;
    protected Path data;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** The support library keeps its message queue and broadcasts in static fields, which outlive each test's app. */
    @Before
    public void forgetMessagesOfEarlierTests() throws Exception {
        java.lang.reflect.Field manager = Class.forName("android.support.design.widget.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        java.lang.reflect.Field broadcasts = Class.forName("android.support.v4.content.LocalBroadcastManager")
                .getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    @Before
    public void startServer() throws Exception {
        data = Files.createTempDirectory("school-data");
        server = new SchoolServer(data);
        // The timeline that a signed-in user lands on gets one item, and a screen's activity log is
        // taken, so that no failure of their own shows.
        answer("/api/activitylog/add", "{\"statusCode\":1}");
        answer("/api/timeline/dailyfeed", "{\"dailyFeedLists\":[{\"Id\":\"1\",\"ScreenId\":\"20209\",\"Title\":\"Welcome\","
                + "\"CreatedDateTime\":\"2026/12/17 09:30:00\",\"dailyFeedAttachmentLists\":[]}]}");
        server.start(0);
        System.setProperty(WebApiClient.HOST_PROPERTY, server.origin());
    }

    @After
    public void stopServer() {
        settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(WebApiClient.HOST_PROPERTY);
        server.stop();
    }

    /** Writes the answer the stand-in gives for an endpoint path. */
    protected void answer(String path, String json) throws Exception {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Launches the app and lets the launch screen route on, as a user would wait for it. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    protected void push(Fragment fragment) {
        activity.pushFragmentDontIgnoreCurrent(fragment, 0);
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on Retrofit's own threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen shows " + texts());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // The app's clock moves on with the wait, so that a shown message can give way to the next.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits until no new request has reached the stand-in for a moment, and their answers are shown. */
    protected void settle() {
        int before = -1;
        while (before != server.requests().size()) {
            before = server.requests().size();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** Runs the main looper for a second; unlike settle, it ends even while requests keep coming. */
    protected void linger() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            idle();
        }
    }

    /** Forgets the requests so far, once the earlier screens have sent theirs. */
    protected void clearRequests() {
        settle();
        server.clearRequests();
    }

    /** Waits until the stand-in got a request for the path, and returns the last one. */
    protected SchoolServer.Request request(String path) {
        waitFor(() -> last(path) != null);
        return last(path);
    }

    protected int count(String path) {
        int count = 0;
        for (SchoolServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                count++;
            }
        }
        return count;
    }

    protected SchoolServer.Request last(String path) {
        SchoolServer.Request found = null;
        for (SchoolServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected void waitForScreen(Class<? extends Fragment> screen) {
        waitFor(() -> screen.isInstance(current()) && current().isVisible());
    }

    /** Every text shown: the activity's window, then the dialog on top, if any. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    protected boolean shows(String text) {
        return texts().contains(text);
    }

    protected void waitForText(String text) {
        waitFor(() -> shows(text));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected <T extends View> T view(int id) {
        return current().getView().findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void tap(int id) {
        view(id).performClick();
        idle();
    }
}

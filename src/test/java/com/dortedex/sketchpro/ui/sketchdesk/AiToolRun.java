package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortedex.host.aiserver.LocalAiImageServer;
import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.FilesRun;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.github.clans.fab.FloatingActionButton;
import com.google.firebase.LocalFirebaseHost;

import org.opencv.android.OpenCVLoader;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the AI tool runs share: a fresh process state (the app's singletons that keep their first
 * context), the local image server on the Storage stand-in's bucket with the app's setting pointed
 * at it, the window's size stored, a Wi-Fi network, a 300 x 400 desk with a stroke drawn on it,
 * and the tool screens started from the desk and their results handed back to it.
 */
final class AiToolRun implements AutoCloseable {

    final Application app = RuntimeEnvironment.getApplication();
    final LocalAiImageServer server;
    private final List<ActivityController<?>> tools = new ArrayList<>();

    AiToolRun() throws IOException {
        ShadowCCEApp.reset();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60");
        SharedPref.getInstance(app).putFirstLaunch(false);
        SharedPref.getInstance(app).setShouldShowNewBrushUpdateWarning(false);
        FilesRun.storeWindowSize(app); // the compare dialog and the tablet popup are sized by it
        // What the start screen does on this device: it loads OpenCV and stores that OpenCV runs.
        OpenCVLoader.initDebug();
        SharedPref.getInstance(app).setIsOpencvSupportedDevice(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        server = LocalAiImageServer.start(LocalFirebaseHost.dataDir("storage"), 0);
        System.setProperty("sketchpro.ai.server.url", server.url());
    }

    @Override
    public void close() {
        for (ActivityController<?> tool : tools) {
            if (!tool.get().isDestroyed()) tool.pause().stop().destroy();
        }
        DeskRun.closeAll();
        server.stop();
        System.clearProperty("sketchpro.ai.server.url");
    }

    /** The app's server setting pointed at a port of this machine where nothing listens. */
    static void serverOutOfReach() throws IOException {
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("sketchpro.ai.server.url", "http://localhost:" + closed.getLocalPort() + "/");
        }
    }

    /** A new 300 x 400 artwork on the phone or tablet desk, with a horizontal stroke at y 200. */
    <T extends Activity> T desk(Class<T> deskClass) throws InterruptedException {
        T desk = DeskRun.openNew(deskClass);
        DeskRun.drag(desk, 50, 200, 250, 200);
        return desk;
    }

    /** A screen started with the intent another screen made (the gallery's desk, say), closed at the end. */
    <T extends Activity> T start(Class<T> screenClass, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(screenClass, intent).setup();
        tools.add(screen);
        idle();
        return screen.get();
    }

    /** On the phone desk: opens the AI tools menu with its own button and presses the tool it shows. */
    static void pressAiTool(Activity desk, int tool) {
        ViewGroup menu = desk.findViewById(R.id.superPowerToolMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && child.getId() == View.NO_ID) child.performClick(); // the menu's button
        }
        idle();
        idle(); // the tools come up one after the other
        View button = desk.findViewById(tool);
        assertTrue(button.isShown());
        button.performClick();
        idle();
    }

    /** Tokens for a signed-out user, as the gallery loads them. */
    void giveTokens(Activity activity, int count) {
        SharedPref.getInstance(app).setUserTokenCount(count);
        TokenManager.getInstance(activity).updateTokenCount();
        idle();
    }

    /** The tool screen the desk started for a result, created, resumed and focused. */
    <T extends Activity> T openedTool(Activity desk, Class<T> toolClass) {
        ShadowActivity.IntentForResult started = shadowOf(desk).peekNextStartedActivityForResult();
        assertTrue("tool screen started: " + toolClass.getSimpleName(),
                started != null && started.intent.getComponent().getClassName().equals(toolClass.getName()));
        ActivityController<T> tool = Robolectric.buildActivity(toolClass, started.intent).setup().windowFocusChanged(true);
        tools.add(tool);
        idle();
        return tool.get();
    }

    /** The tool's result handed back to the desk, as the system does when the tool finishes. */
    void returnToDesk(Activity desk, Activity tool) throws InterruptedException {
        waitUntil("the tool screen to close", tool::isFinishing);
        ShadowActivity.IntentForResult started = shadowOf(desk).getNextStartedActivityForResult();
        shadowOf(desk).receiveResult(started.intent, shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        idle();
    }

    /** A finger stroke across a view between two points of the view. */
    static void drag(View view, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x1, y1, down);
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, down);
        }
        touch(view, MotionEvent.ACTION_UP, x2, y2, down);
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static void touch(View view, int action, float x, float y, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

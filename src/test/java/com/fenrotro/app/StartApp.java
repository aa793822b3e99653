/*
 * Starts a FakeServer on a free local port, launches the app from Splash, and follows it screen by
 * screen. It prints each screen's visible texts and renders the latest screen to a PNG. Each next
 * activity is built from the intent the previous one started. The walk stops when nothing starts
 * within the wait or the intent names no component. It runs through the test runner but asserts
 * nothing.
 */
package com.fenrotro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotro.app.restApi.ApiConfig;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches the app as a phone would, under Robolectric, against the
 * server stand-in. Not a test; the plain test command skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, and the API base URL is pointed at it before
        // any activity is built, since Splash calls the server as it starts.
        FakeServer server = FakeServer.start(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        try {
            Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
            while (screen != null) {
                print(screen);
                Intent next = waitForNextScreen(screen);
                // Intents without a component, such as a browser or HOME intent, end the walk
                // because no activity class can be built from them.
                if (next == null || next.getComponent() == null) break;
                Activity shown = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Splash itself is printed but never saved, and each later screen overwrites the
                // same image file.
                save(shown);
                screen = shown;
            }
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNextScreen(Activity screen) throws InterruptedException {
        // Tries up to 500 rounds of about 10 ms, roughly five seconds. Each round drains the main
        // looper so callbacks from background network replies can run and start the next activity.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its children, so hidden layouts add
        // no text; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void save(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Measures and lays out at a fixed 1080 by 1920, because without a layout pass the views
        // have no size and nothing would be drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target folder when needed, and the file is overwritten on every save.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

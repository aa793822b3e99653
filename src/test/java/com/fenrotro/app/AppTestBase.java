package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenrotro.app.Responsemodel.ApiResponse;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.restApi.ApiConfig;
import com.fenrotro.app.restApi.ApiService;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;
import com.fenrotro.app.util.SharedState;
import com.fenrotro.server.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Starts a fresh server stand-in per test and points the app at it; helpers to wait for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected FakeServer server;
    protected Context app;
    protected PrefManager prefs;

    @Before
    public void startServer() throws Exception {
        server = FakeServer.start(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        SharedState.rewardItems.clear();
        SharedState.isRefreshing = false;
        SharedState.pageIndex = 0;
    }

    /** Restarts the server stand-in on an edited copy of its data file. */
    protected void serveData(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        Path file = Files.createTempFile("server-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        System.setProperty("fakeserver.data", file.toString());
        server = FakeServer.start(0);
        System.clearProperty("fakeserver.data");
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected ApiService api() {
        return ApiClient.getInstance(app).getApi();
    }

    /** Runs the main looper until the condition holds; server replies arrive from other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected ApiResponse signUp(String name, String email, String password, String friendCode) throws Exception {
        return api().signup(AppUtils.buildRequest(name, email, "5550100", password, friendCode, 20, 0, "")).execute().body();
    }

    /**
     * Signs a new user up and in, then lets Splash log the saved token in (SplashLoginCallback saves
     * the user) as on a returning start; it opens MainActivity.
     */
    protected void logIn(String email) throws Exception {
        signUp("Test User", email, "secret1", "");
        ApiResponse reply = api().signin(AppUtils.buildRequest(email, "secret1", "", "", "", 21, 0, "")).execute().body();
        prefs.setString("token", reply.getToken());
        prefs.setBoolean("login", true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}

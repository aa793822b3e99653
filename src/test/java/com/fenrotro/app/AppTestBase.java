/*
 * Sets up every Robolectric test class: it starts a FakeServer on a free port for each test,
 * points ApiConfig.baseUrl at it, and resets the static SharedState before the test. Helpers build
 * typed requests through AppUtils, sign users up and in on the API, then let Splash finish the
 * login as on a returning start. `waitUntil` pumps the main looper while server replies arrive on
 * other threads. `answerWith` and `serveData` swap the server out mid-test, and the `@After`
 * method stops whichever servers were started.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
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
    /**
     * Replaced by each call to `serve`, so it always refers to the FakeServer that
     * ApiConfig.baseUrl currently targets, unless `answerWith` has redirected the app.
     */
    protected FakeServer server;
    /**
     * Only set by `answerWith`, and stopped in `stopServer` when present.
     */
    private HttpServer failing;
    protected Context app;
    protected PrefManager prefs;

    @Before
    public void startServer() throws Exception {
        serve();
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefManager(app);
        // Static fields keep their values between tests in the same run, so the reward list,
        // refresh flag and page index are reset before each test.
        SharedState.rewardItems.clear();
        SharedState.isRefreshing = false;
        SharedState.pageIndex = 0;
    }

    /** Restarts the server stand-in on an edited copy of its data file. */
    protected void serveData(Consumer<JsonObject> edit) throws Exception {
        JsonObject data = data();
        edit.accept(data);
        // The edited copy goes to a temporary file. The system property naming it is set only
        // around the restart and cleared after it.
        Path file = Files.createTempFile("server-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        System.setProperty("fakeserver.data", file.toString());
        serve();
        System.clearProperty("fakeserver.data");
    }

    /** The server stand-in's data file. */
    private static JsonObject data() throws Exception {
        // Read from the working directory on each call, so every edit starts from the unmodified
        // file.
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void serve() throws Exception {
        // Port 0 lets the system pick a free port, and the chosen port is read back for the base
        // URL.
        server = FakeServer.start(0);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    /**
     * Points the app at a server that answers every request with this HTTP status and no body, or
     * drops it unanswered when status is 0; with serveConfig the config is answered as the stand-in does.
     */
    protected void answerWith(int status, boolean serveConfig) throws Exception {
        // The config reply is the "config" object of the data file, sent unchanged with status 200
        // when serveConfig is set.
        byte[] config = data().get("config").toString().getBytes(StandardCharsets.UTF_8);
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            if (serveConfig && ex.getRequestURI().getPath().endsWith("api/config")) {
                ex.sendResponseHeaders(200, config.length);
                ex.getResponseBody().write(config);
            } else if (status != 0) {
                // A length of -1 sends the headers with no body. With status 0 the exchange is
                // closed without any reply, so the client sees a dropped connection.
                ex.sendResponseHeaders(status, -1);
            }
            ex.close();
        });
        failing.start();
        // Only the base URL moves. The FakeServer keeps running until `stopServer`.
        ApiConfig.baseUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        if (failing != null) failing.stop(0);
    }

    protected ApiService api() {
        return ApiClient.getInstance(app).getApi();
    }

    /** Runs the main looper until the condition holds; server replies arrive from other threads. */
    protected void waitUntil(BooleanSupplier condition) {
        // Up to 1000 rounds of idle, check and 10 ms sleep, so roughly ten seconds plus idle time
        // before the test fails with "timed out".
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
        // Advances the main looper's clock by the given seconds and runs what falls due, which is
        // how timers, delays and countdowns are driven.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits for the activity to start another one and returns its intent. */
    protected Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took off the queue, since each call to
        // getNextStartedActivity removes it.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected void assertOpens(Activity from, Class<?> to) {
        assertEquals(to.getName(), nextStarted(from).getComponent().getClassName());
    }

    protected void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** A typed request (no p1..p5) for the saved user. */
    protected String request(int type, int id) {
        // Empty p1 to p5 fields, the given type and id, and the saved user id. Before login that
        // id is empty.
        return AppUtils.buildRequest("", "", "", "", "", type, id, prefs.getUserId());
    }

    protected void signUp(String name, String email, String password) throws Exception {
        // Every signed-up user gets phone 5550100, which the profile screen later shows.
        api().signup(AppUtils.buildRequest(name, email, "5550100", password, "", 20, 0, "")).execute();
    }

    protected ApiResponse signIn(String email, String password) throws Exception {
        return api().signin(AppUtils.buildRequest(email, password, "", "", "", 21, 0, "")).execute().body();
    }

    /** Saves the user's login token and lets Splash log it in (SplashLoginCallback saves the user), as on a returning start. */
    protected void logInAs(String email, String password) throws Exception {
        // A failed sign-in returns no token, so the login starts from a null or missing body and
        // fails here.
        prefs.setString("token", signIn(email, password).getToken());
        prefs.setBoolean("login", true);
        // Splash must open MainActivity, which confirms the token login succeeded and the user was
        // saved.
        assertOpens(Robolectric.buildActivity(Splash.class).setup().get(), MainActivity.class);
    }

    /** Signs a new user up and logs them in as above. */
    protected void logIn(String email) throws Exception {
        signUp("Test User", email, "secret1");
        logInAs(email, "secret1");
    }

    /** A new user's MainActivity, in English (no language sheet). */
    protected ActivityController<MainActivity> home(String email) throws Exception {
        logIn(email);
        // Setting the language before the build keeps MainActivity from showing its language
        // sheet.
        prefs.setString("SELECTED_LANGUAGE", "en");
        return Robolectric.buildActivity(MainActivity.class).setup();
    }
}

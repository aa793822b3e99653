/*
 * Exercises the entry flow. Splash loads the config and routes to Intro, Login or Main. The tests
 * also cover sign-up, log-in, password reset by emailed code, the main screen's bottom navigation,
 * and Splash's update, maintenance and error paths. Tests drive the real activities through their
 * views, then check saved preferences, started intents, toasts and dialogs, sometimes confirming a
 * result through the server API directly. Splash.errorCode is static, so it is reset before each
 * test; otherwise an earlier test's error could satisfy a later wait.
 */
package com.fenrotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenrotro.app.ui.activity.FrontLogin;
import com.fenrotro.app.ui.activity.FrontSignup;
import com.fenrotro.app.ui.activity.IntroActivity;
import com.fenrotro.app.ui.activity.MainActivity;
import com.fenrotro.app.ui.activity.OtpVerification;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Start, sign-up, log-in, password reset and the main screen, against the server stand-in. */
public class StartFlowTest extends AppTestBase {

    @Before
    public void resetErrors() {
        // Tests wait for 1 when the returning log-in gets no reply, 2 when the config request
        // cannot connect, and 3 when it gets an HTTP 500.
        Splash.errorCode = 0;
    }

    /**
     * Sets the text directly rather than simulating keystrokes, and the view must be a TextView or
     * the cast fails.
     */
    private static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** Serves a copy of the data file with these config and first config item fields, then starts Splash. */
    private Splash splashWith(String config, String item) throws Exception {
        JsonParser parser = new JsonParser();
        // Fields from config overwrite same-named fields of the served config object, and fields
        // from item overwrite those of its first data entry. Passing {} leaves that part as it is.
        serveData(data -> {
            JsonObject served = data.getAsJsonObject("config");
            JsonObject first = served.getAsJsonArray("data").get(0).getAsJsonObject();
            parser.parse(config).getAsJsonObject().entrySet().forEach(e -> served.add(e.getKey(), e.getValue()));
            parser.parse(item).getAsJsonObject().entrySet().forEach(e -> first.add(e.getKey(), e.getValue()));
        });
        // Built after serveData so that the edited data is what Splash fetches.
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    /** The ad networks that this start initialises: AdsTest.startUpInitialisesTheConfiguredNetworks. */
    @Test
    public void startLoadsConfigAndShowsIntro() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // With no saved login, Splash goes to Intro and finishes itself, so back does not return
        // to it.
        assertOpens(splash, IntroActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserIsLoggedInAgain() throws Exception {
        // Logging in restores the user's profile from the server into preferences.
        logInAs("demo@example.com", "demo1234");
        assertEquals("Demo User", prefs.getString("name"));
        assertEquals("DEMO01", prefs.getString("referid"));
        assertEquals(500, prefs.getInt("wallet"));
        // The saved auth header identifies the user to the server.
        assertEquals(201, api().claimBonus(AppUtils.buildRequest("", "", "", "", "", 15, 0, "")).execute().body().getCode());
    }

    @Test
    public void introShowsPagesAndOpensLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.pager);
        // The intro has two pages, and Next opens login from the first page without paging
        // through.
        assertEquals(2, pager.getChildCount());
        assertEquals(app.getString(R.string.intro_title_1), text(pager.getChildAt(0).findViewById(R.id.Text)));
        assertEquals(app.getString(R.string.intro_desc_2), text(pager.getChildAt(1).findViewById(R.id.Text2)));
        intro.findViewById(R.id.next).performClick();
        assertOpens(intro, FrontLogin.class);
    }

    @Test
    public void signUpFromLoginThenGoToSignIn() throws Exception {
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        login.findViewById(R.id.signup).performClick();
        // The sign-up screen is built from the intent that login started, as a phone would open
        // it.
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class, nextStarted(login)).setup().get();
        type(signup.findViewById(R.id.name), "Eve");
        type(signup.findViewById(R.id.email), "eve@example.com");
        type(signup.findViewById(R.id.phone), "5550123");
        type(signup.findViewById(R.id.password), "pass-1");
        signup.findViewById(R.id.submit).performClick();
        // Success shows a dialog rather than a toast; its OK button returns to login, and the new
        // account can then sign in.
        waitUntil(() -> signup.dialog.isShowing());
        assertEquals("Account created, please sign in", text(signup.dialog.findViewById(R.id.txt)));
        signup.dialog.findViewById(R.id.btn_ok).performClick();
        assertOpens(signup, FrontLogin.class);
        assertEquals("Eve", signIn("eve@example.com", "pass-1").getUser().getName());
    }

    @Test
    public void refusedSignUpShowsTheServersMessage() throws Exception {
        // Registering the email first makes the form's sign-up a duplicate.
        signUp("Eve", "eve@example.com", "pass-1");
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class).setup().get();
        type(signup.findViewById(R.id.name), "Eve Two");
        type(signup.findViewById(R.id.email), "eve@example.com");
        type(signup.findViewById(R.id.password), "pass-2");
        signup.findViewById(R.id.submit).performClick();
        waitForToast("Email already registered");
        // The refusal appears both as a toast and in the message view, while the success dialog
        // stays hidden.
        assertEquals("Email already registered", text(signup.findViewById(R.id.message)));
        assertFalse(signup.dialog.isShowing());
    }

    @Test
    public void logInLandsOnMainScreen() throws Exception {
        signUp("Lee", "lee@example.com", "pass-1");
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        type(login.findViewById(R.id.email), "lee@example.com");
        type(login.findViewById(R.id.password), "pass-1");
        login.findViewById(R.id.login).performClick();
        Intent start = nextStarted(login);
        // Login finishes itself and saves login as true. A Splash built from its intent then sends
        // a logged-in user straight to MainActivity.
        assertTrue(login.isFinishing() && prefs.getBoolean("login"));
        assertOpens(Robolectric.buildActivity(Splash.class, start).setup().get(), MainActivity.class);
        assertEquals("Lee", prefs.getString("name"));
        assertEquals("lee@example.com", prefs.getString("email"));
        // The saved refer id must equal the code the server returns for this user.
        assertEquals(signIn("lee@example.com", "pass-1").getUser().getReferCode(), prefs.getString("referid"));
    }

    @Test
    public void refusedLogInsStayOrGoToLogIn() throws Exception {
        // A saved login whose token the server rejects sends Splash to login instead of Main.
        prefs.setString("token", "expired");
        prefs.setBoolean("login", true);
        assertOpens(Robolectric.buildActivity(Splash.class).setup().get(), FrontLogin.class);

        signUp("Lee", "lee@example.com", "pass-1");
        // Login is reset so FrontLogin starts signed out; a wrong password keeps the user on the
        // screen and saves nothing.
        prefs.setBoolean("login", false);
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        type(login.findViewById(R.id.email), "lee@example.com");
        type(login.findViewById(R.id.password), "wrong");
        login.findViewById(R.id.login).performClick();
        waitForToast("Invalid email or password");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing() || prefs.getBoolean("login"));

        // No code is asked for without an email.
        type(login.findViewById(R.id.email), " ");
        // A single space counts as no email, giving a toast with no progress dialog.
        login.findViewById(R.id.send).performClick();
        assertEquals(app.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast());
        assertFalse(login.progressDialog.isShowing());

        // A returning start whose log-in gets no reply shows the error and stays on Splash.
        prefs.setBoolean("login", true);
        answerWith(0, true);
        Splash offline = Robolectric.buildActivity(Splash.class).setup().get();
        // This case alone sets errorCode to 1, and Splash starts no screen.
        waitUntil(() -> Splash.errorCode == 1);
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void passwordResetByEmailedCode() throws Exception {
        signUp("Ann", "ann@example.com", "old-pass");
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        type(login.findViewById(R.id.email), "ann@example.com");
        // The code reaches the test only through standard output, so output is captured while Send
        // runs. It is restored in finally even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        Intent next;
        try {
            login.findViewById(R.id.send).performClick();
            next = nextStarted(login);
        } finally {
            System.setOut(out);
        }
        // The six digits after the email prefix are the code typed into the OTP screen.
        Matcher code = Pattern.compile("OTP for ann@example.com: (\\d{6})").matcher(log.toString());
        assertTrue(code.find());
        OtpVerification otp = Robolectric.buildActivity(OtpVerification.class, next).setup().get();
        assertEquals("ann@example.com", text(otp.findViewById(R.id.email)));
        type(otp.findViewById(R.id.otp), code.group(1));
        otp.findViewById(R.id.verify).performClick();
        // A correct code opens a dialog for the new password. Submitting it returns to login with
        // a confirmation toast, after which only the new password signs in.
        waitUntil(() -> otp.dialog.isShowing());
        type(otp.dialog.findViewById(R.id.input), "new-pass");
        otp.dialog.findViewById(R.id.submit).performClick();
        assertOpens(otp, FrontLogin.class);
        assertEquals(app.getString(R.string.password_update_msg), ShadowToast.getTextOfLatestToast());
        assertNotEquals(201, signIn("ann@example.com", "old-pass").getCode());
        assertEquals(201, signIn("ann@example.com", "new-pass").getCode());
    }

    @Test
    public void otpNeedsSixCharactersAndAWrongCodeIsCleared() throws Exception {
        signUp("Ann", "ann@example.com", "old-pass");
        OtpVerification otp = Robolectric.buildActivity(OtpVerification.class,
                new Intent(app, OtpVerification.class).putExtra("email", "ann@example.com")).setup().get();
        // Five characters fail the local length check, showing a toast and no progress dialog.
        type(otp.findViewById(R.id.otp), "12345");
        otp.findViewById(R.id.verify).performClick();
        assertEquals(app.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast());
        assertFalse(otp.progressDialog.isShowing());

        // No code was emailed, so any six digits are wrong.
        type(otp.findViewById(R.id.otp), "123456");
        otp.findViewById(R.id.verify).performClick();
        waitForToast("Invalid or expired code");
        // A refused code clears the field for a fresh entry and does not open the password dialog.
        assertEquals("", text(otp.findViewById(R.id.otp)));
        assertFalse(otp.dialog.isShowing());
    }

    @Test
    public void mainScreenNavigationSwitchesFragments() throws Exception {
        logIn("main@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragments are swapped inside the container, so coins marks Home, refercode Invite and
        // username Profile; returning Home removes the profile views.
        ViewGroup container = main.findViewById(R.id.container);
        assertTrue(container.findViewById(R.id.coins) != null);
        main.findViewById(R.id.nav_invite).performClick();
        assertEquals(prefs.getString("referid"), text(container.findViewById(R.id.refercode)));
        main.findViewById(R.id.nav_profile).performClick();
        assertEquals("Test User", text(container.findViewById(R.id.username)).trim());
        main.findViewById(R.id.nav_home).performClick();
        assertTrue(container.findViewById(R.id.coins) != null && container.findViewById(R.id.username) == null);
    }

    @Test
    public void updateAboveVersion3AsksAndItsButtonsOpenTheLinkOrGoOn() throws Exception {
        // Version code 4 is above 3, so Splash offers an update. OK opens the URL with http added
        // and leaves Splash running, and Later continues to Intro.
        Splash splash = splashWith("{}", "{statusEnabled:true,versionCode:4,updateUrl:'example.com/app'}");
        waitUntil(() -> splash.dialog != null);
        assertEquals("A new version is available", text(splash.dialog.findViewById(R.id.txt)));
        assertEquals(app.getString(R.string.btn_update), text(splash.dialog.findViewById(R.id.btn_ok)));
        splash.dialog.findViewById(R.id.btn_ok).performClick();
        Intent link = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW + " http://example.com/app", link.getAction() + " " + link.getData());
        assertFalse(splash.isFinishing());
        splash.dialog.findViewById(R.id.btn_later).performClick();
        assertOpens(splash, IntroActivity.class);
        assertFalse(splash.dialog.isShowing());

        // An important update hides Later, so the only button left is the update.
        Splash important = splashWith("{}", "{statusEnabled:true,versionCode:4,important:true}");
        waitUntil(() -> important.dialog != null);
        assertEquals(View.GONE, important.dialog.findViewById(R.id.btn_later).getVisibility());

        // Version 3 does not trigger the offer, so no dialog is made and Splash moves on to Intro.
        Splash current = splashWith("{}", "{statusEnabled:true,versionCode:3}");
        assertOpens(current, IntroActivity.class);
        assertNull(current.dialog);
    }

    @Test
    public void maintenanceShowsAMessageThatOnlyCloses() throws Exception {
        // Maintenance shows the served message with only OK, which just closes the dialog and
        // starts nothing.
        Splash splash = splashWith("{}", "{statusEnabled:true,statusType:'maintenance',statusMessage:'Back soon'}");
        waitUntil(() -> splash.dialog != null);
        assertEquals("Back soon", text(splash.dialog.findViewById(R.id.txt)));
        assertEquals(View.GONE, splash.dialog.findViewById(R.id.btn_later).getVisibility());
        splash.dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(splash.dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRefusedOrFailedConfigShowsTheError() throws Exception {
        // Status 0 marks the config as refused; its message is shown as a toast and no dialog is
        // built.
        Splash refused = splashWith("{status:0,message:'Closed for today'}", "{}");
        waitForToast("Closed for today");
        assertNull(refused.dialog);
        // With the server stopped the request cannot connect, giving errorCode 2 and the exception
        // text as the toast.
        server.stop();
        Splash failed = Robolectric.buildActivity(Splash.class).setup().get();
        waitUntil(() -> Splash.errorCode == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.net.ConnectException"));
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertNull(shadowOf(failed).getNextStartedActivity());
        // A 500 reply gives errorCode 3 and the HTTP reason text; in all three failures Splash
        // starts no screen.
        answerWith(500, false);
        Splash error = Robolectric.buildActivity(Splash.class).setup().get();
        waitUntil(() -> Splash.errorCode == 3);
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(error).getNextStartedActivity());
    }
}

/*
 * Loads a game URL from the intent in a JavaScript-enabled WebView, with the skeleton loader
 * running until the page finishes. A one-minute Hourglass starts at once and, when it finishes,
 * sends request type 13 with the game id and user id, handled by PlayGamesCreditCallback. Back
 * asks for confirmation, and the yes button goes to PlayGamesExitListener.
 */
package com.fenrotro.app.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ankushgrover.hourglass.Hourglass;
import com.elvitia.skeletonloadingview.SkeletonLoadingView;
import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

/**
 * Plays a game page; every full minute on the screen is credited (request type 13, PlayGamesCreditCallback).
 */
public class PlayGames extends AppCompatActivity {
    public static boolean dialogShown;
    public PrefManager prefManager;
    public Hourglass timer;
    public SkeletonLoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_games);
        prefManager = new PrefManager(this);
        // A missing id is sent as game id 0; the value is parsed only when the minute is up.
        String gameId = getIntent().getStringExtra("id");
        loadingView = findViewById(R.id.loading);
        loadingView.startLoading();
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.stopLoading();
            }
        });
        // String.valueOf turns a missing extra into the text "null" rather than passing null to
        // loadUrl.
        web.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
        // 60000 ms in all with 1000 ms ticks; the tick does nothing, only the finish sends a
        // request.
        timer = new Hourglass(60000L, 1000L) {
            @Override
            public void onTimerTick(long millisLeft) {
            }

            @Override
            public void onTimerFinish() {
                ApiClient.getInstance(PlayGames.this).getApi().gameCredit(AppUtils.buildRequest("", "", "", "", "", 13,
                        gameId == null ? 0 : Integer.parseInt(gameId), prefManager.getUserId())).enqueue(new PlayGamesCreditCallback(PlayGames.this));
            }
        };
        timer.startTimer();
    }

    @Override
    public void onBackPressed() {
        // Static, so the flag is visible to other code; it is set before the dialog appears and is
        // never cleared here.
        dialogShown = true;
        // The default back action is not called, so the screen closes only through the dialog's
        // listeners.
        new AlertDialog.Builder(this).setMessage(R.string.leave_game)
                .setPositiveButton(R.string.yes, new PlayGamesExitListener(this))
                .setNegativeButton(R.string.no, DismissDialogListener.INSTANCE).show();
    }

    @Override
    protected void onDestroy() {
        if (timer.a_4) {
            timer.f();
        }
        super.onDestroy();
    }
}

/*
 * Opens the page from pageUrl in a JavaScript-enabled WebView and, after the intent's timer in
 * seconds, calls credit on the main thread. credit shows the progress dialog and sends request
 * type 9, built by request from the item id and user id, with WebviewCallback handling the reply.
 * pageUrl, credit and request are the hooks that YTVideoActivity overrides or reuses.
 */
package com.fenrotro.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.databinding.WebPageBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

/**
 * Shows a page (extras "url", "title", "id", "timer") and credits it once `timer` seconds have
 * passed (request type 9, WebviewCallback).
 */
public class WebviewActivity extends AppCompatActivity {
    public PrefManager prefManager;
    public AlertDialog progressDialog;
    /**
     * Bound to the main looper so the delayed credit runs on the UI thread and can show the
     * dialog; onDestroy clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        prefManager = new PrefManager(this);
        progressDialog = AppUtils.createProgressDialog(this);
        WebPageBinding binding = new WebPageBinding((LinearLayout) findViewById(R.id.root),
                (TextView) findViewById(R.id.toolbar), (ProgressBar) findViewById(R.id.progress), (WebView) findViewById(R.id.web));
        binding.titleView.setText(getIntent().getStringExtra("title"));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(pageUrl());
        // E.g. timer 30 delays by 30000 ms, and a missing timer gives 0, so credit runs right
        // after onCreate; the credit comes only if the screen is still alive, since onDestroy
        // drops the pending post.
        handler.postDelayed(this::credit, getIntent().getIntExtra("timer", 0) * 1000L);
    }

    public String pageUrl() {
        return String.valueOf(getIntent().getStringExtra("url"));
    }

    public void credit() {
        progressDialog.show();
        ApiClient.getInstance(this).getApi().articleCredit(request(9)).enqueue(new WebviewCallback(this));
    }

    public final String request(int type) {
        String id = getIntent().getStringExtra("id");
        // A missing id is sent as 0; otherwise it must be numeric for parseInt.
        return AppUtils.buildRequest("", "", "", "", "", type, id == null ? 0 : Integer.parseInt(id), prefManager.getUserId());
    }

    public void showMessage(String message, String type) {
        Toast.makeText(this, message, type.equals("error") ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so leaving before the timer ends cancels
        // the credit.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Reuses the page screen for a video: pageUrl builds an embed URL from the video_id extra, and
 * credit sends request type 7 instead of 9 with the same id, timer and WebviewCallback handling.
 */
package com.fenrotro.app.ui.activity;

import androidx.appcompat.app.AlertDialog;

import com.fenrotro.app.restApi.ApiClient;

/**
 * A video (extras "video_id", "timer", "point", "id") watched in the page screen; credited with request type 7.
 */
public class YTVideoActivity extends WebviewActivity {
    public AlertDialog dialog;

    @Override
    public String pageUrl() {
        return "https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id");
    }

    @Override
    public void credit() {
        progressDialog.show();
        ApiClient.getInstance(this).getApi().videoCredit(request(7)).enqueue(new WebviewCallback(this));
    }
}

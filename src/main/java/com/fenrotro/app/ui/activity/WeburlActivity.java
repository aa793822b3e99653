/*
 * Lists unread articles fetched with request type 8 in the shared list layout, filled through
 * RewardHistoryFragment.showList. Opening a row stores its position in SharedState.pageIndex
 * before starting WebviewActivity; on return, if SharedState.isRefreshing is set, that row is
 * removed and the flag cleared. The two static fields are the only link between the screens, so
 * only one opened article is tracked at a time.
 */
package com.fenrotro.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.Offer;
import com.fenrotro.app.adapters.ClickDispatcher;
import com.fenrotro.app.adapters.OfferAdapter;
import com.fenrotro.app.listener.ItemClickListener;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.fragments.RewardHistoryFragment;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;
import com.fenrotro.app.util.SharedState;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles still to read (request type 8); a row opens it in WebviewActivity, and a credited one
 * (WebviewCallback sets SharedState.isRefreshing) leaves the list on return.
 */
public class WeburlActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * The adapter and showList share this same list, so a removal here changes what is shown once
     * the adapter is notified.
     */
    public final List<Offer> articles = new ArrayList<>();
    public OfferAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.toolbar)).setText(R.string.articles);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 6));
        adapter = new OfferAdapter(articles, this);
        adapter.clickListener = this;
        ApiClient.getInstance(this).getApi().getArticles(AppUtils.buildRequest("", "", "", "", "", 8, 0,
                new PrefManager(this).getUserId())).enqueue(RewardHistoryFragment.showList(getWindow().getDecorView(), articles, adapter));
    }

    @Override
    public void onItemClick(int position) {
        Offer article = articles.get(position);
        // Stored before the page opens so onResume knows which row to drop.
        SharedState.pageIndex = position;
        startActivity(new Intent(this, WebviewActivity.class).putExtra("url", article.getUrl()).putExtra("title", article.getTitle())
                .putExtra("id", article.getId()).putExtra("timer", article.getTimer()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so a later resume without a new credit removes nothing.
        if (SharedState.isRefreshing) {
            SharedState.isRefreshing = false;
            articles.remove(SharedState.pageIndex);
            adapter.notifyDataSetChanged();
        }
    }
}

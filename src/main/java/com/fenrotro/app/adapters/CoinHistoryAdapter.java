/*
 * Binds CoinHistoryItem rows to a RecyclerView, using each item's viewType as the RecyclerView
 * view type. Types 1 to 3 get native ad holders that start loading their ad as soon as they are
 * created and are never rebound. Every other type gets a HistoryHolder, filled from its item in
 * onBindViewHolder. The items list is held by reference, so changes to it need the usual notify
 * calls.
 */
package com.fenrotro.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.facebook.ads.NativeAdLayout;
import com.fenrotro.app.MyApplication;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.AdResponse;
import com.fenrotro.app.Responsemodel.CoinHistoryItem;

import java.util.ArrayList;

/**
 * History rows (title, date, coins); viewType 1, 2 and 3 are native ad rows of "fb", "admob" and
 * "startapp", as CoinHistoryFragment adds them.
 */
public final class CoinHistoryAdapter extends RecyclerView.Adapter {
    public ArrayList<CoinHistoryItem> items;
    public FragmentActivity activity;

    public CoinHistoryAdapter(ArrayList<CoinHistoryItem> items, FragmentActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Computed for every holder, though only ad holders use it; masking drops the alpha byte
        // so the string is always #RRGGBB.
        String color = String.format("#%06X", (activity.getResources().getColor(R.color.colorAccent) & 0xffffff));
        if (viewType == 1 || viewType == 2) {
            // Audience Network and AdMob rows both use the first ads entry's native ad id.
            // MyApplication.config must be loaded and its ads list non-empty before an ad row is
            // created.
            String adId = ((AdResponse.AdUnit) MyApplication.config.getAds().get(0)).getNativeAdId();
            if (viewType == 1) {
                View v = inflater.inflate(R.layout.item_facebook_ads, parent, false);
                return new FacebookNativeHolder(v, activity, adId, color, (NativeAdLayout) v.findViewById(R.id.native_ad_container));
            }
            View v = inflater.inflate(R.layout.item_admob_native_ads, parent, false);
            return new AdmobNativeHolder(v, activity, adId, color, (FrameLayout) v.findViewById(R.id.fl_adplaceholder));
        }
        if (viewType == 3) {
            return new StartAppNativeHolder(inflater.inflate(R.layout.startapp_native_ad_layout, parent, false), activity, color);
        }
        // Any type other than 1, 2 or 3, including 0, falls back to a history row.
        return new HistoryHolder(inflater.inflate(R.layout.item_coin_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad holders fill themselves from their load callbacks, so binding skips them.
        if (viewHolder instanceof HistoryHolder) {
            HistoryHolder holder = (HistoryHolder) viewHolder;
            CoinHistoryItem item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.date.setText(item.getDate());
            // Positive amounts get a plus sign, while zero and negatives print as they are, e.g.
            // 25 gives "+25", -10 gives "-10" and 0 gives "0".
            holder.coins.setText(item.getCoins() > 0 ? "+" + item.getCoins() : String.valueOf(item.getCoins()));
        }
    }

    /**
     * Caches the three text views of item_coin_history so binding does no view lookups.
     */
    public static final class HistoryHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView coins;

        /**
         * item_coin_history must contain title, date and coins, or the missing field is null and
         * binding throws.
         */
        public HistoryHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            coins = view.findViewById(R.id.coins);
        }
    }
}

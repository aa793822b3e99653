/*
 * Feeds Offer rows to a RecyclerView. getItemViewType derives a type for each item,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills video,
 * article and app rows. Ad types 3, 4 and 5 get native ad holders that load their own content when
 * built and are left alone by binding. Content holders are marked non-recyclable when bound, and
 * their clicks go through listeners built with the holder as target.
 */
package com.fenrotro.app.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.AdmobNativeHolder;
import com.ads.androidsdk.sdk.holder.FacebookNativeHolder;
import com.ads.androidsdk.sdk.holder.StartAppNativeHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.NativeAdLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrotro.app.MyApplication;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.AdResponse;
import com.fenrotro.app.Responsemodel.Offer;
import com.fenrotro.app.listener.ItemClickListener;
import com.fenrotro.app.restApi.ApiConfig;

import java.util.List;

/**
 * Adapter over a list of Offer items. Each item's view type picks the layout inflated and the
 * holder class used to bind it.
 */
public final class OfferAdapter
        extends RecyclerView.Adapter {
    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    public LayoutInflater inflater;
    /**
     * The caller's list, held by reference; items.get(position) is read on every type lookup, bind
     * and click.
     */
    public List<Offer> items;
    public Context context;
    /**
     * Set by onCreateViewHolder to the holder it just built.
     */
    public RecyclerView.ViewHolder lastHolder;

    /**
     * Not set by the constructor; the owner assigns it after construction.
     */
    public ItemClickListener clickListener;

    public OfferAdapter(List<Offer> list, Context context) {
        inflater = LayoutInflater.from(context);
        items = list;
        this.context = context;
    }

    /**
     * A nonzero viewType stored on the item is returned unchanged. When it is 0: no video and an
     * app name gives 2; no video and no app name gives 1; an item with a video stays 0.
     */
    @Override
    public final int getItemViewType(int position) {

        int viewType = 0;

        if (this.items.get(position).viewType == 0) {

            // Video is checked before app name, so an item with both a video and an app name stays
            // type 0, a video row.
            if (this.items.get(position).getVideo() == null) {
                if (this.items.get(position).getAppName() != null) {
                    viewType = 2;
                } else if (this.items.get(position).getVideo() == null && this.items.get(position).getAppName() == null) {
                    viewType = 1;
                }


            }
        } else {
            viewType = this.items.get(position).viewType;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the position, not read from the holder, so the cast below
        // relies on the item and holder still agreeing.
        int viewType = getItemViewType(position);
        // Types 3 to 5 have no case, so ad rows are never rebound and keep whatever their load
        // callbacks drew.
        switch (viewType) {
            case 0:
            case 1: {
                SimpleItemHolder simpleItemHolder = (SimpleItemHolder) viewHolder;
                // A non-recyclable holder is not reused for another position, so each content row
                // keeps its own views.
                simpleItemHolder.setIsRecyclable(false);

                // holder.adapter is the enclosing adapter, so this reads the same items list as
                // this.items.
                Offer item = simpleItemHolder.adapter.items.get(position);

                // Video and article rows bind the same two fields, title and coins.
                simpleItemHolder.titleView.setText(item.getTitle());
                // Coins get a leading " +", so 50 shows as " +50".
                simpleItemHolder.coinsView.setText(" +" + item.getCoins());
                break;
            }

            // Reached for an item with no video but an app name, or with a stored viewType of 2.
            case 2: {
                AppItemHolder appItemHolder = (AppItemHolder) viewHolder;
                appItemHolder.setIsRecyclable(false);

                Offer item2 = appItemHolder.adapter.items.get(position);
                // App rows show the app name and appCoins instead of the title and coins.
                appItemHolder.titleView.setText(item2.getAppName());
                appItemHolder.coinsView.setText(" +" + item2.getAppCoins());
                // The description is parsed as HTML. The image request below appends the item's
                // image path to ApiConfig.baseUrl.
                appItemHolder.descView.setText(Html.fromHtml(item2.getDescription()));

                ((RequestBuilder) Glide.with(appItemHolder.itemView.getContext())
                        .load(ApiConfig.baseUrl + appItemHolder.adapter.items.get(position).getImage())
                        .j())
                        .into(appItemHolder.imageView);
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Cleared first, so a view type outside 0 to 5 returns null.
        lastHolder = null;
        // viewType comes from getItemViewType, so with items built as Offer describes only 0 to 5
        // arrive here.
        switch (viewType) {
            // Types 0 and 1 inflate different layouts but share SimpleItemHolder.
            case 0: {
                // Type 0 is a video row.
                View inflate = inflater.inflate(R.layout.item_video, viewGroup, false);
                lastHolder = new SimpleItemHolder(inflate);
                break;
            }
            case 1: {
                // Type 1 is an article row, with neither video nor app name.
                View inflate2 = inflater.inflate(R.layout.item_weblist, viewGroup, false);
                lastHolder = new SimpleItemHolder(inflate2);
                break;
            }

            case 2: {
                // Type 2 is an app offer row, with icon and description.
                View inflate4 = inflater.inflate(R.layout.item_apps, viewGroup, false);
                lastHolder = new AppItemHolder(inflate4);
                break;
            }
            // Ad rows are 3 for Audience Network, 4 for AdMob and 5 for StartApp. Each holder
            // starts its ad load inside its constructor, so creating the row starts a network
            // request.
            case 3: {
                View v = inflater.inflate(R.layout.item_facebook_ads, viewGroup, false);
                // The mask drops the alpha byte and %06X pads to six hex digits, so 0xFF3F51B5
                // becomes "#3F51B5".
                String color = String.format("#%06X", (context.getResources().getColor(R.color.colorAccent) & 0xffffff));
                // The native ad id comes from the first entry of the config's ads list, so an
                // empty list throws here.
                lastHolder = new FacebookNativeHolder(v, context, ((AdResponse.AdUnit) MyApplication.config.getAds().get(0)).getNativeAdId(), color, (NativeAdLayout) v.findViewById(R.id.native_ad_container));
                break;
            }
            case 4: {
                View v = inflater.inflate(R.layout.item_admob_native_ads, viewGroup, false);
                String color = String.format("#%06X", (context.getResources().getColor(R.color.colorAccent) & 0xffffff));
                // Same colour and ad id as the type 3 case, but the ad goes into fl_adplaceholder.
                lastHolder = new AdmobNativeHolder(v, context, ((AdResponse.AdUnit) MyApplication.config.getAds().get(0)).getNativeAdId(), color, (FrameLayout) v.findViewById(R.id.fl_adplaceholder));
                break;
            }
            case 5: {
                View v = inflater.inflate(R.layout.startapp_native_ad_layout, viewGroup, false);
                String color = String.format("#%06X", (context.getResources().getColor(R.color.colorAccent) & 0xffffff));
                // The StartApp holder is given only the colour, with no ad unit id.
                lastHolder = new StartAppNativeHolder(v, context, color);
                break;
            }
        }
        return lastHolder;
    }

    @Override
    public final int getItemCount() {
        // There is no null check, so items must be non-null before the adapter is attached.
        List<Offer> list = this.items;
        return list.size();
    }

    /**
     * Row holder for view types 0 and 1.
     */
    public final class SimpleItemHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listener.
        final OfferAdapter adapter = OfferAdapter.this;
        /**
         * Bound from the item's coins with a " +" prefix.
         */
        public TextView coinsView;
        public TextView titleView;

        public SimpleItemHolder(View view) {
            super(view);
            // Looked up once here. Both item_video and item_weblist must contain tvName and coins,
            // or these fields stay null and binding throws.
            titleView = itemView.findViewById(R.id.tvName);
            coinsView = itemView.findViewById(R.id.coins);

            // Action 0 of ClickDispatcher casts its target to SimpleItemHolder. clickListener must
            // be set before any row is clicked.
            itemView.setOnClickListener(new ClickDispatcher(this,0));
        }

    }

    /**
     * Row holder for view type 2, with an icon and an HTML description.
     */
    public final class AppItemHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listener.
        final OfferAdapter adapter = OfferAdapter.this;
        public TextView coinsView;
        public TextView descView;
        public RoundedImageView imageView;
        public TextView titleView;

        public AppItemHolder(View view) {
            super(view);
            // item_apps must contain tvName, image, coins and tvdesc for binding to work.
            titleView = itemView.findViewById(R.id.tvName);
            imageView = itemView.findViewById(R.id.image);
            coinsView = itemView.findViewById(R.id.coins);
            descView = itemView.findViewById(R.id.tvdesc);


            // App rows send their clicks through ButtonClickListener with action 0 and this holder
            // as its target.
            itemView.setOnClickListener(new ButtonClickListener(this, 0));
        }


    }


}

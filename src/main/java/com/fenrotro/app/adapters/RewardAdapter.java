/*
 * Lists rewards in a RecyclerView, one item_reward row per entry, showing a title, description,
 * currency and an image loaded by Glide from ApiConfig.baseUrl plus the item's image path. Each
 * holder is built once with an OfferClickListener attached. Binding only refreshes the four views
 * from the rewards entry at the given position.
 */
package com.fenrotro.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.androidsdk.sdk.holder.OfferClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotro.app.R;
import com.fenrotro.app.listener.OnItemClickListener;
import com.fenrotro.app.restApi.ApiConfig;

import java.util.List;

public final class RewardAdapter extends RecyclerView.Adapter {

    public OnItemClickListener listener;
    public List<com.fenrotro.app.Responsemodel.RewardResponse.RewardItem> rewards;
    public LayoutInflater inflater;

    public RewardAdapter(Context context, List<com.fenrotro.app.Responsemodel.RewardResponse.RewardItem> rewards) {
        this.inflater = LayoutInflater.from(context);
        this.rewards = rewards;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the RecyclerView as parent but not attached, so the row's layout params
        // are resolved while RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_reward, viewGroup, false);
        RewardViewHolder holder = new RewardViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RewardViewHolder holder = (RewardViewHolder) viewHolder;
        holder.title.setText(rewards.get(position).getTitle());
        ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(ApiConfig.baseUrl + rewards.get(position).getImage()).j()).into(holder.image);
        holder.description.setText(rewards.get(position).getDescription());
        holder.currency.setText(rewards.get(position).getCurrency());
    }

    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public TextView description;
        public TextView currency;

        public RewardViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            description = view.findViewById(R.id.desc);
            currency = view.findViewById(R.id.currency);
            // Clicks go to OfferClickListener from the ads SDK, given this holder and the value 1.
            // It is set once per holder, not on each bind.
            view.setOnClickListener(new OfferClickListener(this, 1));
        }
    }
}

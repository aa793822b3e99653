/*
 * Shows a list of games in a RecyclerView, one item_game row per entry, with the title as text and
 * the image loaded by Glide. Each holder gets a GameClickListener when it is created. That
 * listener finds the tapped game through the holder's adapter field, so the games list is read
 * both here and at click time.
 */
package com.fenrotro.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrotro.app.R;
import com.fenrotro.app.restApi.ApiConfig;

import java.util.List;

public final class GameAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied. The click listener indexes into this same list, so it must
     * match what the adapter was last notified about.
     */
    public List<com.fenrotro.app.Responsemodel.GameResponse.GameItem> games;
    public LayoutInflater inflater;

    public GameAdapter(Context context, List<com.fenrotro.app.Responsemodel.GameResponse.GameItem> games) {
        this.inflater = LayoutInflater.from(context);
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_game, viewGroup, false);
        GameViewHolder holder = new GameViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GameViewHolder holder = (GameViewHolder) viewHolder;
        holder.title.setText(games.get(position).getTitle());
        ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(ApiConfig.baseUrl + games.get(position).getImage()).j()).into(holder.image);
    }

    public final class GameViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RoundedImageView image;
        // Enclosing adapter, read by the click listener
        final GameAdapter adapter = GameAdapter.this;

        public GameViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            // Set once per holder, not on each bind. The listener works out the tapped game from
            // the position at click time, so a recycled holder needs no new listener.
            view.setOnClickListener(new GameClickListener(this,view));
        }
    }
}

/*
 * Opens the PlayGames screen for a tapped game row, passing that game's id and url as extras after
 * a short toast. The holder and the row view are captured when the holder is built, and the game
 * is looked up in the holder's adapter list at the holder's current position.
 */
package com.fenrotro.app.adapters;

import android.content.Intent;
import android.widget.Toast;

import com.fenrotro.app.ui.activity.PlayGames;

public final class GameClickListener implements android.view.View.OnClickListener {

    public final GameAdapter.GameViewHolder holder;
    public final android.view.View view;

    public GameClickListener(GameAdapter.GameViewHolder gameViewHolder, android.view.View view) {
        holder = gameViewHolder;
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View view) {
        GameAdapter.GameViewHolder gameViewHolder = holder;
        android.view.View itemView = this.view;
        // -1 is RecyclerView.NO_POSITION: the row is no longer bound, so the tap is dropped.
        if (gameViewHolder.getAdapterPosition() == -1) {
            return;
        }
        // The toast and the activity both use the row view's context. The id and url extras are
        // read from the same games entry, at the position current when the click is handled.
        Toast.makeText(itemView.getContext(), "Spend 1 Minute to get Reward", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(itemView.getContext(), PlayGames.class);
        intent.putExtra("id", gameViewHolder.adapter.games.get(gameViewHolder.getAdapterPosition()).getId());
        intent.putExtra("url", gameViewHolder.adapter.games.get(gameViewHolder.getAdapterPosition()).getUrl());
        itemView.getContext().startActivity(intent);
    }
}

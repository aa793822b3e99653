/*
 * Exit handler for a PlayGames dialog button. It calls timer.f() only when timer.a_4 is set, stops
 * loadingView, and then finishes the activity.
 */
package com.fenrotro.app.ui.activity;

import android.content.DialogInterface;

import com.ankushgrover.hourglass.Hourglass;

public final class PlayGamesExitListener implements DialogInterface.OnClickListener {
    public final PlayGames games;

    public PlayGamesExitListener(PlayGames games) {
        this.games = games;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Hourglass timer = games.timer;
        if(timer.a_4) {
            timer.f();
        }

        games.loadingView.stopLoading();
        games.finish();
    }
}

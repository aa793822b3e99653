package com.fenrotro.app.ui.activity;

/**
 * Firebase Realtime Database listener for the splash screen.
 */
public final class SplashDatabaseListener implements com.google.firebase.database.i {
    /**
     * Holds the Splash screen that this listener serves.
     */
    public final Splash splash;

    public SplashDatabaseListener(Splash splash) {
        this.splash = splash;
    }
}

/*
 * Holds the profile screen's views: the name, email, phone and coin texts, plus one card per menu
 * action (about, contact, delete, feedback, history, logout, privacy, reward).
 */
package com.fenrotro.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of fragment_profile.
 */
public final class ProfileFragmentBinding {
    /**
     * The root is a LinearLayout; other bindings here use RelativeLayout or FrameLayout roots.
     */
    public final LinearLayout rootView;
    public final TextView coin;
    public final CardView cvAbout;
    public final CardView cvContact;
    public final CardView cvDelete;
    public final CardView cvFeedback;
    public final CardView cvHistory;
    public final CardView cvLogout;
    public final CardView cvPrivacy;
    public final CardView cvReward;
    public final TextView email;
    public final TextView phone;
    public final TextView username;

    /**
     * The cards are taken in alphabetical order between coin and the three contact texts, and all
     * thirteen arguments are stored.
     */
    public ProfileFragmentBinding(LinearLayout rootView, TextView coin, CardView cvAbout, CardView cvContact, CardView cvDelete, CardView cvFeedback, CardView cvHistory, CardView cvLogout, CardView cvPrivacy, CardView cvReward, TextView email, TextView phone, TextView username) {
        this.rootView = rootView;
        this.coin = coin;
        this.cvAbout = cvAbout;
        this.cvContact = cvContact;
        this.cvDelete = cvDelete;
        this.cvFeedback = cvFeedback;
        this.cvHistory = cvHistory;
        this.cvLogout = cvLogout;
        this.cvPrivacy = cvPrivacy;
        this.cvReward = cvReward;
        this.email = email;
        this.phone = phone;
        this.username = username;
    }
}

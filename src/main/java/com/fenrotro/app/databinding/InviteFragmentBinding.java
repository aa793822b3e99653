/*
 * Holds the invite screen's views: the referral code text, the copy button, the invite text and
 * the bonus claim text.
 */
package com.fenrotro.app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of fragment_invite.
 */
public final class InviteFragmentBinding {
    public final RelativeLayout rootView;
    public final TextView claimbonus;
    public final AppCompatButton copy;
    public final TextView refercode;
    public final TextView txtinvite;

    /**
     * Every argument is stored under its own name; no view is dropped.
     */
    public InviteFragmentBinding(RelativeLayout rootView, TextView claimbonus, AppCompatButton copy, TextView refercode, TextView txtinvite) {
        this.rootView = rootView;
        this.claimbonus = claimbonus;
        this.copy = copy;
        this.refercode = refercode;
        this.txtinvite = txtinvite;
    }
}

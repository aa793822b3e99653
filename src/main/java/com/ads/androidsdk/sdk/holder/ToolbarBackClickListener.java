/*
 * Dispatches toolbar clicks on a numeric mode. Only mode 11 acts; every other mode ignores the
 * click.
 */
package com.ads.androidsdk.sdk.holder;

import android.view.View;

import androidx.fragment.app.BackStackRecord;

import com.fenrotro.app.R;
import com.fenrotro.app.ui.fragments.HomeFragment;
import com.fenrotro.app.ui.fragments.VideoFragment;

/**
 * Toolbar clicks, picked by mode.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ToolbarBackClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 11) {
            // VideoFragment's back arrow returns to the home screen, as its back key does.
            VideoFragment fragment = (VideoFragment) target;
            // Builds a transaction on the fragment's manager that swaps a new HomeFragment into
            // R.id.container. The transaction is not added to the back stack.
            BackStackRecord transaction = new BackStackRecord(fragment.getFragmentManager());
            transaction.replace(R.id.container, new HomeFragment());
            transaction.commit();
        }
    }
}

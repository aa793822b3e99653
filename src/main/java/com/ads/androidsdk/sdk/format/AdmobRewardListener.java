/*
 * Passes AdMob's earned-reward callback into RewardedAdManager's flags.
 */
package com.ads.androidsdk.sdk.format;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The AdMob reward callback of RewardedAdManager.
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final RewardedAdManager manager;

    public AdmobRewardListener(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // A reward counts only while the manager has one marked as pending; otherwise the callback
        // changes nothing.
        if (manager.rewardPending) {
            manager.rewardEarned = true;
        }
    }
}

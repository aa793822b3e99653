package androidx.core.app;

import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * App class under a shrunk name: the AdMob reward callback of RewardedAdManager.
 */
public final class c implements OnUserEarnedRewardListener {
    public final RewardedAdManager manager;

    public c(RewardedAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        if (manager.rewardPending) {
            manager.rewardEarned = true;
        }
    }
}

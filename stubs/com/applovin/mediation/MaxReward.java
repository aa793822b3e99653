// Stand-in for AppLovin MAX's MaxReward.
package com.applovin.mediation;

public final class MaxReward {
    public final int amount;
    public final String label;

    public MaxReward(int amount, String label) {
        this.amount = amount;
        this.label = label;
    }
}

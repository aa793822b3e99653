// Stand-in for AppLovin MAX's MaxReward.
package com.applovin.mediation;

/**
 * No label or amount, unlike MAX's getLabel() and getAmount().
 */
public final class MaxReward {
}

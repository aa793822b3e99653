/*
 * Holds mutable public static fields that any class reads and reassigns directly; the strings
 * start empty and the reward list starts empty but non-null.
 */
package com.fenrotro.app.util;

import com.fenrotro.app.Responsemodel.OfferResponse;

import java.util.ArrayList;
import java.util.List;

public final class SharedState {

    public static String selectedCategory = "";
    public static String searchKeyword = "";
    public static boolean isRefreshing = false;
    public static int pageIndex = 0;

    public static List<OfferResponse.RewardItem> rewardItems = new ArrayList<>();
}

/*
 * Each entry's position in the list, not a key, says which tile it belongs to, so the list order
 * must match the tile order.
 */
package com.fenrotro.app.Responsemodel;

import java.util.List;

/**
 * Claim status of the seven home tiles, in the order daily, spin, article, video, offer, reward,
 * quiz.
 */
public class OfferResponse {
    private int code;
    private List<RewardItem> items;

    public int getCode() {
        return code;
    }

    public List<RewardItem> getItems() {
        return items;
    }

    /**
     * Each entry carries only a status for its tile.
     */
    public static class RewardItem {
        // 1 = nothing left to claim, so the tile is hidden
        private int status;

        public int getStatus() {
            return status;
        }
    }
}

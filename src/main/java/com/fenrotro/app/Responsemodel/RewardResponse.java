/*
 * Wraps RewardItem, one redeemable reward of the withdraw list, with every field as a string and
 * getters only.
 */
package com.fenrotro.app.Responsemodel;

/**
 * Holds the reward type of the withdraw list.
 */
public class RewardResponse {

    /**
     * A reward to redeem; the currency label gives its price in coins (the server keeps the price).
     */
    public static class RewardItem {
        private String id;
        private String title;
        private String image;
        private String description;
        /**
         * A display label only; no price is computed from it in this class.
         */
        private String currency;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDescription() {
            return description;
        }

        public String getCurrency() {
            return currency;
        }
    }
}

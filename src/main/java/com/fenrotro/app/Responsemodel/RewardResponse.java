package com.fenrotro.app.Responsemodel;

/**
 * Holds the reward type of the withdraw list.
 */
public class RewardResponse {

    /**
     * A reward that can be redeemed for price coins.
     */
    public static class RewardItem {
        private String id;
        private String title;
        private String image;
        private String description;
        private String currency;
        private int price;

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

        public int getPrice() {
            return price;
        }
    }
}

/*
 * Nested GameItem is one game, with an id, title, image and url as strings; OfferList.getData
 * returns a list of these rows.
 */
package com.fenrotro.app.Responsemodel;

/**
 * Holds the game row type of the games list.
 */
public class GameResponse {

    public static class GameItem {
        private String id;
        private String title;
        private String image;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Holds the home slider list. Each SliderItem gives an image and title to show and a type string
 * that selects what the slide does.
 */
package com.fenrotro.app.Responsemodel;

import java.util.List;

/**
 * Home banner slides.
 */
public class SliderResponse {
    /**
     * Stays null unless filled.
     */
    private List<SliderItem> items;

    public List<SliderItem> getItems() {
        return items;
    }

    /**
     * type is "link", "spin", "video", "web" or "refer"; link is used by "link" only.
     */
    public static class SliderItem {
        private String type;
        private String link;
        private String image;
        private String title;

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}

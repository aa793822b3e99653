/*
 * Serves as the row type of OfferAdapter, which reads viewType first and, when it is 0, picks the
 * layout from video and appName.
 */
package com.fenrotro.app.Responsemodel;

/**
 * One row of the offer, video or article lists. Videos have a video, app offers an app name and
 * articles neither. Ad rows are built locally with only viewType set (3 fb, 4 admob, 5 startapp).
 */
public class Offer {
    private String id;
    private String image;
    private String title;
    private String description;
    private String packageName;
    private String url;
    private String video;
    private String appName;
    private String videoId;
    /**
     * Shown with a " +" prefix on video and article rows.
     */
    private int coins;
    /**
     * Shown instead of coins on app offer rows.
     */
    private int appCoins;
    private int timer;
    private int point;
    /**
     * Public so ad rows can be built with only this field set. The value 0 tells OfferAdapter to
     * derive the type from the content.
     */
    public int viewType;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getAppName() {
        return appName;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getCoins() {
        return coins;
    }

    public int getAppCoins() {
        return appCoins;
    }

    public int getTimer() {
        return timer;
    }

    public int getPoint() {
        return point;
    }
}

/*
 * A plain data holder: private fields with getters only and no logic. AppSettings reads these
 * entries, and both list adapters take the native ad id from the first entry of the config's ads
 * list.
 */
package com.fenrotro.app.Responsemodel;

/**
 * Holds the ad settings type of the config's "ads" list.
 */
public class AdResponse {

    /**
     * Ad settings read by AppSettings. The names do not tell the network: the enable flags are
     * notificationsEnabled (MAX), locationEnabled (AdMob), darkMode (AdColony), autoLogin
     * (StartApp) and pushEnabled (Unity). avatarUrl names the native ad network ("fb", "admob",
     * "startapp") and points is the number of rows between native ads.
     */
    public static class AdUnit {
        /**
         * Unset booleans are false and unset ints are 0, so an absent flag leaves its network
         * disabled and an absent points value is 0.
         */
        private boolean notificationsEnabled;
        private boolean locationEnabled;
        private boolean darkMode;
        private boolean autoLogin;
        private boolean pushEnabled;
        private String accessToken;
        private String userId;
        /**
         * Reaches AdHelper through AppSettings as the AdMob banner unit id.
         */
        private String userName;
        /**
         * Reaches AdHelper through AppSettings as the AdMob interstitial unit id.
         */
        private String userEmail;
        private String userPhone;
        private String nickname;
        private String avatarUrl;
        private String region;
        private String deviceId;
        private String appVersion;
        private String locale;
        private int level;
        private int points;
        /**
         * Passed by both list adapters to the Audience Network and AdMob native holders; the
         * StartApp holder does not receive it.
         */
        private String nativeAdId;

        public boolean isNotificationsEnabled() {
            return notificationsEnabled;
        }

        public boolean isLocationEnabled() {
            return locationEnabled;
        }

        public boolean isDarkMode() {
            return darkMode;
        }

        public boolean isAutoLogin() {
            return autoLogin;
        }

        public boolean isPushEnabled() {
            return pushEnabled;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRegion() {
            return region;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getLocale() {
            return locale;
        }

        public int getLevel() {
            return level;
        }

        public int getPoints() {
            return points;
        }

        public String getNativeAdId() {
            return nativeAdId;
        }
    }
}

/*
 * Holds the config reply: a status and message, a data list of ConfigItem notices and app ids, and
 * an ads list of AdResponse.AdUnit entries. MyApplication.config keeps it for later readers. The
 * list adapters call getAds().get(0) with no check, so an absent or empty ads list throws when an
 * ad row is created.
 */
package com.fenrotro.app.Responsemodel;

import java.util.List;

/**
 * App config loaded on the splash screen: app status items and ad settings.
 */
public class ConfigResponse {
    private int status;
    private String message;
    private List<ConfigItem> data;
    /**
     * Stays null unless filled, and is read without a null check by the adapters.
     */
    private List<AdResponse.AdUnit> ads;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ConfigItem> getData() {
        return data;
    }

    public List<AdResponse.AdUnit> getAds() {
        return ads;
    }

    /**
     * Update or maintenance notice, links and ad network app ids.
     */
    public static class ConfigItem {
        private boolean statusEnabled;
        private boolean important;
        private String statusType;
        private String statusMessage;
        private String updateUrl;
        private String privacyUrl;
        private String startAppId;
        private String unityGameId;
        private int versionCode;

        public boolean isStatusEnabled() {
            return statusEnabled;
        }

        public boolean isImportant() {
            return important;
        }

        public String getStatusType() {
            return statusType;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getStartAppId() {
            return startAppId;
        }

        public String getUnityGameId() {
            return unityGameId;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}

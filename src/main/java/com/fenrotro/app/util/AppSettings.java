/*
 * Exposes values from the first entry of MyApplication.config.getAds() as interface constants,
 * each implicitly public, static and final. They are evaluated in textual order when the interface
 * is first initialised, so MyApplication.config and its list must already be filled by then, and
 * later changes to the config are not picked up.
 */
package com.fenrotro.app.util;

import com.fenrotro.app.MyApplication;

// Values are read once from the first loaded config entry when the interface is initialised.
public interface AppSettings {

     /**
      * Every initializer repeats get(0). If the list is empty, initialisation throws, the JVM
      * wraps the exception in ExceptionInInitializerError, and later uses of the interface fail
      * with NoClassDefFoundError.
      */
     boolean notificationsEnabled = MyApplication.config
            .getAds()
            .get(0)
            .isNotificationsEnabled();

    boolean locationEnabled = MyApplication.config
            .getAds()
            .get(0)
            .isLocationEnabled();

    boolean darkMode = MyApplication.config
            .getAds()
            .get(0)
            .isDarkMode();

    boolean autoLogin = MyApplication.config
            .getAds()
            .get(0)
            .isAutoLogin();

    boolean pushEnabled = MyApplication.config
            .getAds()
            .get(0)
            .isPushEnabled();

    /**
     * Runs during initialisation in field order, after pushEnabled and before userId.
     */
    String accessToken = loadAccessToken();

    /**
     * Static interface method, so callers can invoke it to re-read the current token, unlike the
     * accessToken field, which is fixed at initialisation.
     */
    public static String loadAccessToken() {

        return MyApplication.config
                .getAds()
                .get(0)
                .getAccessToken();
    }

    String userId = MyApplication.config
            .getAds()
            .get(0)
            .getUserId();

    String userName = MyApplication.config
            .getAds()
            .get(0)
            .getUserName();

    String userEmail = MyApplication.config
            .getAds()
            .get(0)
            .getUserEmail();

    String userPhone = MyApplication.config
            .getAds()
            .get(0)
            .getUserPhone();

    String nickname = MyApplication.config
            .getAds()
            .get(0)
            .getNickname();

    int level = MyApplication.config
            .getAds()
            .get(0)
            .getLevel();

    String avatarUrl = MyApplication.config
            .getAds()
            .get(0)
            .getAvatarUrl();

    String region = MyApplication.config
            .getAds()
            .get(0)
            .getRegion();

    int points = MyApplication.config
            .getAds()
            .get(0)
            .getPoints();

    String deviceId = MyApplication.config
            .getAds()
            .get(0)
            .getDeviceId();

    String appVersion = MyApplication.config
            .getAds()
            .get(0)
            .getAppVersion();

    String locale = MyApplication.config
            .getAds()
            .get(0)
            .getLocale();
}

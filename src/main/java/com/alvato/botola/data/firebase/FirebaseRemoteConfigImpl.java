/*
 * Backs the Preferences interface with Firebase Remote Config. The create method initializes
 * Firebase, turns developer mode off, loads defaults from an XML resource and wraps the shared
 * instance. Each getter then reads one fixed key. The clear method erases nothing; it starts an
 * asynchronous fetch and activates the result on success. Until that finishes, getters return the
 * defaults or the values last activated. Integer settings are read with getDouble and truncated by
 * an int cast.
 */
package com.alvato.botola.data.firebase;

import android.app.Application;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.log.Logger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Serves the Preferences interface from remote config. Every getter reads a remote key whose name
 * matches the method name; callers get the remote value, not a local preference.
 */
public class FirebaseRemoteConfigImpl implements Preferences {

    /**
     * Holds the single Remote Config instance; every getter and the clear method read it or update
     * it.
     */
    private final FirebaseRemoteConfig remoteConfig;

    /**
     * Private, so instances come only from create, which configures the instance first.
     */
    private FirebaseRemoteConfigImpl(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static FirebaseRemoteConfigImpl create(Application application) {

        // 1) Ensure Firebase has been initialized in
        //    the application context
        // 2) Configures the remote config with developer mode
        //    disabled and loads the default values
        FirebaseApp.initializeApp(application);
        // getInstance serves the default Firebase app, which is why initializeApp must run on the
        // line before.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(settings);
        // These resource defaults are what the getters return before any fetch is activated, and
        // for keys that the remote side does not define.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        return new FirebaseRemoteConfigImpl(remoteConfig);
    }

    @Override
    public void clear() {

        // 1) Fetch the remote values, using a cache expiration
        //    of one hour
        long cache = 3_600L;
        // The cache expiration is in seconds, so 3,600 means one hour. A fetch within that window
        // can be answered from the cached values without a network call.
        remoteConfig.fetch(cache)
                .addOnSuccessListener(aVoid -> {

                    // 2) Activate the fetched values
                    remoteConfig.activateFetched();
                })
                .addOnFailureListener(exception -> {
                    // On failure the error is only logged, and the values already active stay in
                    // use.
                    Logger.log(exception, "Failed to retrieve remote config");
                });
    }

    @Override
    public boolean isBrowserExtern() {
        // Reads a boolean remote value; the default resource supplies it until a fetch is
        // activated.
        return remoteConfig.getBoolean("browser_extern");
    }

    @Override
    public String getHostApiUrl() {
        // The API host comes from remote config, so activating a fetch can change the host on the
        // next call to this getter.
        return remoteConfig.getString("host_api_url");
    }

    @Override
    public String getAdmobApplicationId() {
        return remoteConfig.getString("admob_application_id");
    }

    @Override
    public boolean isHomeBannerAdEnabled() {
        return remoteConfig.getBoolean("home_banner_ad_enabled");
    }

    @Override
    public String getHomeBannerAdId() {
        return remoteConfig.getString("home_banner_ad_id");
    }

    @Override
    public boolean isLoginBannerAdEnabled() {
        return remoteConfig.getBoolean("login_banner_ad_enabled");
    }

    @Override
    public String getLoginBannerAdId() {
        return remoteConfig.getString("login_banner_ad_id");
    }

    @Override
    public boolean isDetailMatchBannerAdEnabled() {
        return remoteConfig.getBoolean("detail_match_banner_ad_enabled");
    }

    @Override
    public String getDetailMatchBannerAdId() {
        return remoteConfig.getString("detail_match_banner_ad_id");
    }

    @Override
    public boolean isNewsNativeAdEnabled() {
        return remoteConfig.getBoolean("news_native_ad_enabled");
    }

    @Override
    public String getNewsNativeAdId() {
        return remoteConfig.getString("news_native_ad_id");
    }

    @Override
    public int getNewsNativeAdHeight() {
        // The int cast truncates toward zero, so a remote value of 250.7 yields 250.
        return (int) remoteConfig.getDouble("news_native_ad_height");
    }

    @Override
    public int getNewsNativeAdFirstAdIndex() {
        // Also truncated by the cast, so 2.9 yields 2.
        return (int) remoteConfig.getDouble("news_native_ad_first_ad_index");
    }

    @Override
    public int getNewsNativeAdItemPerAd() {
        // Truncated like the other numeric settings, so a value of 0.5 yields 0.
        return (int) remoteConfig.getDouble("news_native_ad_item_per_ad");
    }

    @Override
    public boolean isMediasNativeAdEnabled() {
        return remoteConfig.getBoolean("medias_native_ad_enabled");
    }

    @Override
    public String getMediasNativeAdId() {
        return remoteConfig.getString("medias_native_ad_id");
    }

    @Override
    public int getMediasNativeAdHeight() {
        return (int) remoteConfig.getDouble("medias_native_ad_height");
    }

    @Override
    public int getMediasNativeAdFirstAdIndex() {
        return (int) remoteConfig.getDouble("medias_native_ad_first_ad_index");
    }

    @Override
    public int getMediasNativeAdItemPerAd() {
        return (int) remoteConfig.getDouble("medias_native_ad_item_per_ad");
    }

    @Override
    public boolean isClassementNativeAdEnabled() {
        return remoteConfig.getBoolean("classement_native_ad_enabled");
    }

    @Override
    public String getClassementNativeAdId() {
        return remoteConfig.getString("classement_native_ad_id");
    }

    @Override
    public int getClassementNativeAdHeight() {
        return (int) remoteConfig.getDouble("classement_native_ad_height");
    }

    @Override
    public int getClassementNativeAdFirstAdIndex() {
        return (int) remoteConfig.getDouble("classement_native_ad_first_ad_index");
    }

    @Override
    public int getClassementNativeAdItemPerAd() {
        return (int) remoteConfig.getDouble("classement_native_ad_item_per_ad");
    }

    @Override
    public boolean isCalendarNativeAdEnabled() {
        return remoteConfig.getBoolean("calendar_native_ad_enabled");
    }

    @Override
    public int getCalendarNativeAdHeight() {
        // The calendar placement has only height, id and enabled settings, with no first-index or
        // spacing values.
        return (int) remoteConfig.getDouble("calendar_native_ad_height");
    }

    @Override
    public String getCalendarNativeAdId() {
        return remoteConfig.getString("calendar_native_ad_id");
    }

    @Override
    public boolean isFanwallNativeAdEnabled() {
        return remoteConfig.getBoolean("fanwall_native_ad_enabled");
    }

    @Override
    public String getFanwallNativeAdId() {
        return remoteConfig.getString("fanwall_native_ad_id");
    }

    @Override
    public int getFanwallNativeAdHeight() {
        return (int) remoteConfig.getDouble("fanwall_native_ad_height");
    }

    @Override
    public int getFanwallNativeAdFirstAdIndex() {
        return (int) remoteConfig.getDouble("fanwall_native_ad_first_ad_index");
    }

    @Override
    public int getFanwallNativeAdItemPerAd() {
        return (int) remoteConfig.getDouble("fanwall_native_ad_item_per_ad");
    }

    @Override
    public String getToHomeInterstitialAdId() {
        return remoteConfig.getString("to_home_interstitial_ad_id");
    }

    @Override
    public boolean isToHomeFromPhotoviewerInterstitialAdEnabled() {
        // The key string here differs in spelling from the method name, so remote and default
        // entries must use this exact text.
        return remoteConfig.getBoolean("to_home_form_photoviewer_interstitial_ad_enabled");
    }

    @Override
    public boolean isToHomeFromDetailMatchInterstitialAdEnabled() {
        return remoteConfig.getBoolean("to_home_from_detail_match_interstitial_ad_enabled");
    }

    @Override
    public boolean isToHomeFromYoutubeplayerInterstitialAdEnabled() {
        return remoteConfig.getBoolean("to_home_from_youtubeplayer_interstitial_ad_enabled");
    }

    @Override
    public boolean isToHomeFromDetailArticleInterstitialAdEnabled() {
        return remoteConfig.getBoolean("to_home_from_detail_article_interstitial_ad_enabled");
    }

}

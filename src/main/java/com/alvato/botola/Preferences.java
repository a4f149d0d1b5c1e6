package com.alvato.botola;

/**
 * App settings contract. The module binds it to a Firebase Remote Config implementation, so values
 * can come from remote config.
 */
public abstract interface Preferences
{
  /**
   * Resets all stored values.
   */
  public abstract void clear();
  
  public abstract boolean getAnalyticsEnabled();
  
  public abstract String getAvatarUrl();
  
  public abstract int getBackgroundColor();
  
  public abstract String getBackgroundUrl();
  
  /**
   * Units are set by the implementation; check it before comparing against times.
   */
  public abstract int getCacheDuration();
  
  public abstract int getFontSize();
  
  public abstract String getLocale();
  
  public abstract int getMatchesPerPage();
  
  public abstract int getTextColor();
  
  public abstract int getThemeId();
  
  public abstract String getUserToken();
  
  public abstract boolean isDarkMode();
  
  public abstract boolean isNotificationsEnabled();
  
  public abstract boolean isSoundEnabled();
  
  public abstract boolean isVibrationEnabled();
  
  public abstract boolean isBannerEnabled();
  
  public abstract String getBannerAdId();
  
  public abstract boolean isInterstitialEnabled();
  
  public abstract String getInterstitialAdId();
  
  public abstract int getInterstitialInterval();
  
  public abstract boolean isNativeAdEnabled();
  
  public abstract String getNativeAdId();
  
  public abstract int getRefreshInterval();
  
  /**
   * Version-code values; the relation to isUpdateRequired is decided by the implementation.
   */
  public abstract int getMinVersionCode();
  
  public abstract int getLatestVersionCode();
  
  public abstract String getApiBaseUrl();
  
  public abstract boolean isUpdateRequired();
  
  public abstract String getShareText();
  
  public abstract int getNewsPageSize();
  
  public abstract int getVideosPageSize();
  
  public abstract int getAdLoadDelay();
  
  public abstract String getUpdateUrl();
  
  public abstract String getPrivacyPolicyUrl();
  
  public abstract boolean isMaintenanceMode();
  
  public abstract boolean isLiveScoresEnabled();
  
  public abstract boolean isVideosEnabled();
  
  public abstract boolean isRatingPromptEnabled();
}

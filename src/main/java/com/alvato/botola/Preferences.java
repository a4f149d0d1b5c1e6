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
  
  public abstract String getAvatarUrl();
  
  public abstract String getBackgroundUrl();
  
  public abstract int getFontSize();
  
  public abstract String getLocale();
  
  public abstract int getThemeId();
  
  public abstract String getUserToken();
  
  public abstract boolean isDarkMode();
  
  public abstract boolean isNotificationsEnabled();
  
  public abstract boolean isSoundEnabled();
  
  public abstract boolean isVibrationEnabled();
  
  public abstract int getRefreshInterval();
  
  /** Remote config browser_extern: open articles in a custom tab. */
  public abstract boolean isSynced();
  
  /** Remote config host_api_url: the API base URL. */
  public abstract String getTeamName();
  
  /** Remote config admob_application_id. */
  public abstract String getSeasonName();
  
  /** Remote config home_banner_ad_enabled. */
  public abstract boolean isLoggedIn();
  
  /** Remote config home_banner_ad_id. */
  public abstract String getEmail();
  
  /** Remote config news_native_ad_enabled. */
  public abstract boolean isCompactView();
  
  /** Remote config news_native_ad_id. */
  public abstract String getFavoriteTeam();
  
  /** Remote config news_native_ad_height. */
  public abstract int getScoreLimit();
  
  /** Remote config news_native_ad_first_ad_index. */
  public abstract int getMatchdayCount();
  
  /** Remote config medias_native_ad_enabled. */
  public abstract boolean isHighlightEnabled();
  
  /** Remote config medias_native_ad_height. */
  public abstract int getCacheSize();
  
  /** Remote config medias_native_ad_first_ad_index. */
  public abstract int getPageSize();
  
  /** Remote config medias_native_ad_item_per_ad. */
  public abstract int getRetryCount();
  
  /** Remote config classement_native_ad_enabled. */
  public abstract boolean isAutoRefresh();
  
  /** Remote config classement_native_ad_id. */
  public abstract String getSortOrder();
  
  /** Remote config classement_native_ad_height. */
  public abstract int getVersionCode();
  
  /** Remote config classement_native_ad_first_ad_index. */
  public abstract int getTimeout();
  
  /** Remote config classement_native_ad_item_per_ad. */
  public abstract int getColorIndex();
  
  /** Remote config calendar_native_ad_enabled. */
  public abstract boolean isEnabled();
  
  /** Remote config calendar_native_ad_height. */
  public abstract int getPlayerId();
  
  /** Remote config fanwall_native_ad_id. */
  public abstract String getLanguage();
  
  /** Remote config fanwall_native_ad_first_ad_index. */
  public abstract int getLastSyncVersion();
  
  /** Remote config to_home_interstitial_ad_id. */
  public abstract String getRegion();
  
  /** Remote config to_home_from_detail_match_interstitial_ad_enabled. */
  public abstract boolean isFirstLaunch();
  
  /** Remote config to_home_from_youtubeplayer_interstitial_ad_enabled. */
  public abstract boolean isAnalyticsEnabled();
  
  /** Remote config to_home_from_detail_article_interstitial_ad_enabled. */
  public abstract boolean isOfflineMode();
}

/*
 * Read-only view of remotely supplied app settings, mostly about advertising. Banner and native ad
 * slots each have an enabled flag and a unit id. Native slots also have a height, and most have a
 * first index and an items-per-ad count. Four interstitial flags share one unit id. Beside these
 * sit the API base URL, the AdMob application id and clear(). AppModule obtains the implementation
 * from FirebaseRemoteConfigImpl.create, and Navigator is built with it.
 */
package com.alvato.botola;

public abstract interface Preferences
{
  /**
   * Takes no arguments and returns nothing; what it resets is left to the implementation.
   */
  public abstract void clear();
  
  public abstract String getLoginBannerAdId();
  
  public abstract String getMediasNativeAdId();
  
  public abstract int getNewsNativeAdItemPerAd();
  
  public abstract String getDetailMatchBannerAdId();
  
  public abstract int getFanwallNativeAdHeight();
  
  public abstract String getCalendarNativeAdId();
  
  public abstract boolean isToHomeFromPhotoviewerInterstitialAdEnabled();
  
  public abstract boolean isFanwallNativeAdEnabled();
  
  public abstract boolean isLoginBannerAdEnabled();
  
  public abstract boolean isDetailMatchBannerAdEnabled();
  
  public abstract int getFanwallNativeAdItemPerAd();
  
  /** Remote config browser_extern: open articles in a custom tab. */
  public abstract boolean isBrowserExtern();
  
  /** Remote config host_api_url: the API base URL. */
  public abstract String getHostApiUrl();
  
  public abstract String getAdmobApplicationId();
  
  public abstract boolean isHomeBannerAdEnabled();
  
  public abstract String getHomeBannerAdId();
  
  public abstract boolean isNewsNativeAdEnabled();
  
  public abstract String getNewsNativeAdId();
  
  public abstract int getNewsNativeAdHeight();
  
  /**
   * Integer settings come back exactly as the implementation supplies them; this interface
   * enforces no range.
   */
  public abstract int getNewsNativeAdFirstAdIndex();
  
  public abstract boolean isMediasNativeAdEnabled();
  
  public abstract int getMediasNativeAdHeight();
  
  public abstract int getMediasNativeAdFirstAdIndex();
  
  public abstract int getMediasNativeAdItemPerAd();
  
  public abstract boolean isClassementNativeAdEnabled();
  
  public abstract String getClassementNativeAdId();
  
  public abstract int getClassementNativeAdHeight();
  
  public abstract int getClassementNativeAdFirstAdIndex();
  
  public abstract int getClassementNativeAdItemPerAd();
  
  public abstract boolean isCalendarNativeAdEnabled();
  
  public abstract int getCalendarNativeAdHeight();
  
  public abstract String getFanwallNativeAdId();
  
  public abstract int getFanwallNativeAdFirstAdIndex();
  
  /**
   * The only interstitial unit id declared; the four isToHomeFrom...InterstitialAdEnabled flags
   * have no id of their own.
   */
  public abstract String getToHomeInterstitialAdId();
  
  public abstract boolean isToHomeFromDetailMatchInterstitialAdEnabled();
  
  public abstract boolean isToHomeFromYoutubeplayerInterstitialAdEnabled();
  
  public abstract boolean isToHomeFromDetailArticleInterstitialAdEnabled();
}

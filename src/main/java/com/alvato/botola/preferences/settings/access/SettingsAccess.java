package com.alvato.botola.preferences.settings.access;

import rx.Observable;

/**
 * isNotificationsEnabled and disableNotifications are synchronous; every other setting is read
 * through Observable.
 */
public interface SettingsAccess {
  Boolean isNotificationsEnabled();

  void disableNotifications();

  Observable<Integer> getLaunchCount();

  Observable<Integer> getFontSize();

  Observable<Boolean> isVibrationEnabled();

  Observable<Integer> getCacheSize();

  Observable<Boolean> isSoundEnabled();

  Observable<Boolean> isOfflineMode();

  Observable<Boolean> isAutoPlay();

  Observable<Void> clearCache();
}

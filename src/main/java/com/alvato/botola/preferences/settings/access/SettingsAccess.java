package com.alvato.botola.preferences.settings.access;

import d.e_2;

/**
 * isNotificationsEnabled and disableNotifications are synchronous; every other setting is read
 * through e_2.
 */
public interface SettingsAccess {
  Boolean isNotificationsEnabled();

  void disableNotifications();

  e_2<Integer> getLaunchCount();

  e_2<Integer> getFontSize();

  e_2<Boolean> isVibrationEnabled();

  e_2<Integer> getCacheSize();

  e_2<Boolean> isSoundEnabled();

  e_2<Boolean> isOfflineMode();

  e_2<Boolean> isAutoPlay();

  e_2<Void> clearCache();
}

package com.alvato.botola.preferences.settings;

import d.e_2;

/**
 * Notification state is read and written synchronously, while the other settings come back as e_2.
 */
public interface SettingsStore {

  Boolean isNotificationsEnabled();

  void setNotificationsEnabled(boolean enable);

  e_2<Integer> getLaunchCount();

  e_2<Boolean> isSoundEnabled();

  e_2<Integer> getFontSize();

  e_2<Boolean> isVibrationEnabled();

  e_2<Boolean> isAutoPlay();

  e_2<Void> clearCache();

  e_2<Integer> getCacheSize();

  e_2<Boolean> isOfflineMode();
}

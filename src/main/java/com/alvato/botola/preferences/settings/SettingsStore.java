package com.alvato.botola.preferences.settings;

import rx.Observable;

/**
 * Notification state is read and written synchronously, while the other settings come back as Observable.
 */
public interface SettingsStore {

  Boolean isNotificationsEnabled();

  void setNotificationsEnabled(boolean enable);

  Observable<Integer> getLaunchCount();

  Observable<Boolean> isSoundEnabled();

  Observable<Integer> getFontSize();

  Observable<Boolean> isVibrationEnabled();

  Observable<Boolean> isAutoPlay();

  Observable<Void> clearCache();

  Observable<Integer> getCacheSize();

  Observable<Boolean> isOfflineMode();
}

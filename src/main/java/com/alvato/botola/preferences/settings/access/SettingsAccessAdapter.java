/*
 * Adapts a SettingsStore to SettingsAccess by forwarding each call one to one. The only exception
 * is notifications, which can only be switched off, through setNotificationsEnabled(false).
 * Observables come back without added schedulers, and the synchronous notification calls run on
 * the caller's thread.
 */
package com.alvato.botola.preferences.settings.access;

import com.alvato.botola.preferences.settings.SettingsStore;

import rx.Observable;

public class SettingsAccessAdapter implements SettingsAccess {

  private final SettingsStore settingsStore;

  public SettingsAccessAdapter(SettingsStore settingsStore) {
    this.settingsStore = settingsStore;
  }

  @Override
  public Boolean isNotificationsEnabled() {
    return settingsStore.isNotificationsEnabled();
  }

  @Override
  public void disableNotifications() {
    // Always writes false; SettingsAccess offers no call to enable notifications again.
    settingsStore.setNotificationsEnabled(false);
  }

  @Override
  public Observable<Integer> getLaunchCount() {
    return settingsStore.getLaunchCount();
  }

  @Override
  public Observable<Integer> getFontSize() {
    return settingsStore.getFontSize();
  }

  @Override
  public Observable<Boolean> isVibrationEnabled() {
    return settingsStore.isVibrationEnabled();
  }

  @Override
  public Observable<Integer> getCacheSize() {
    return settingsStore.getCacheSize();
  }

  @Override
  public Observable<Boolean> isSoundEnabled() {
    return settingsStore.isSoundEnabled();
  }

  @Override
  public Observable<Boolean> isOfflineMode() {
    return settingsStore.isOfflineMode();
  }

  @Override
  public Observable<Boolean> isAutoPlay() {
    return settingsStore.isAutoPlay();
  }

  @Override
  public Observable<Void> clearCache() {
    return settingsStore.clearCache();
  }
}

package com.alvato.botola.preferences.settings.access;

import com.alvato.botola.preferences.settings.SettingsStore;

import d.e_2;

/**
 * Adapts SettingsStore to SettingsAccess by forwarding each call.
 */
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
    settingsStore.setNotificationsEnabled(false);
  }

  @Override
  public e_2<Integer> getLaunchCount() {
    return settingsStore.getLaunchCount();
  }

  @Override
  public e_2<Integer> getFontSize() {
    return settingsStore.getFontSize();
  }

  @Override
  public e_2<Boolean> isVibrationEnabled() {
    return settingsStore.isVibrationEnabled();
  }

  @Override
  public e_2<Integer> getCacheSize() {
    return settingsStore.getCacheSize();
  }

  @Override
  public e_2<Boolean> isSoundEnabled() {
    return settingsStore.isSoundEnabled();
  }

  @Override
  public e_2<Boolean> isOfflineMode() {
    return settingsStore.isOfflineMode();
  }

  @Override
  public e_2<Boolean> isAutoPlay() {
    return settingsStore.isAutoPlay();
  }

  @Override
  public e_2<Void> clearCache() {
    return settingsStore.clearCache();
  }
}

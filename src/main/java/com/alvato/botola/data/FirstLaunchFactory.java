/*
 * Dagger factory that delegates to DataModule.firstLaunchApp, giving injection sites a Boolean
 * preference on the "FirstLaunchApp" key that reads true until set.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class FirstLaunchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public FirstLaunchFactory(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // RxSharedPreferences is looked up on each get() rather than kept in a field; a null
    // Preference from the module throws with the message shown.
    return Preconditions.checkNotNull(module.firstLaunchApp(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new FirstLaunchFactory(module, preferencesProvider);
  }
}

/*
 * Dagger factory for the Long timestamp preference on "LastUpdateCanCalendrier": get() takes
 * RxSharedPreferences from its provider and delegates to DataModule.lastUpdateCanCalendrier.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class LastUpdateCanCalendrierFactory implements Factory<Preference<Long>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public LastUpdateCanCalendrierFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    // Asserts check arguments only when assertions are enabled; otherwise a null slips through to
    // get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // The preference reads -1 when no time is stored; a null Preference throws instead of being
    // injected.
    return Preconditions.checkNotNull(module.lastUpdateCanCalendrier(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Long>> create(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new LastUpdateCanCalendrierFactory(module, preferencesProvider);
  }
}

/*
 * Dagger factory for the favourite-club string preference: get() pulls RxSharedPreferences from
 * its provider and passes it to DataModule.clubFavoris, which binds the "ClubFavoris" key with an
 * empty-string default.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class ClubFavorisFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public ClubFavorisFactory(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // Java asserts run only when the VM enables assertions, so a null argument can pass here and
    // fail later inside get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The preferences dependency is looked up on each call, not at construction; a null Preference
    // throws.
    return Preconditions.checkNotNull(module.clubFavoris(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new ClubFavorisFactory(module, preferencesProvider);
  }
}

/*
 * Dagger factory for the Integer preference on the "JourneeEnCours" key: get() fetches
 * RxSharedPreferences from the provider and delegates to DataModule.journeeEnCours.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class JourneeEnCoursFactory implements Factory<Preference<Integer>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public JourneeEnCoursFactory(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // Asserts are skipped unless the VM runs with assertions enabled, so null arguments may only
    // surface when get() runs.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // The stored value reads as 1 until written; a null Preference throws.
    return Preconditions.checkNotNull(module.journeeEnCours(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new JourneeEnCoursFactory(module, preferencesProvider);
  }
}

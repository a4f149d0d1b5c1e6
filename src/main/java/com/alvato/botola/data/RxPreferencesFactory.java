/*
 * Dagger factory for RxSharedPreferences: get() takes the SharedPreferences from its provider and
 * wraps it through DataModule.rxPreferences, which the preference factories in this package then
 * consume.
 */
package com.alvato.botola.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class RxPreferencesFactory implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RxPreferencesFactory(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Asserts apply only with assertions enabled, so null arguments can reach get() unchecked.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The SharedPreferences is resolved per call and wrapped via RxSharedPreferences.create; a
    // null result throws with this message.
    return Preconditions.checkNotNull(module.rxPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(DataModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RxPreferencesFactory(module, sharedPreferencesProvider);
  }
}

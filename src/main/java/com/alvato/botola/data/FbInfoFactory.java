/*
 * Dagger factory for the stored FanwallItem preference: get() resolves RxSharedPreferences and
 * Gson from their providers and hands both to DataModule.fbInfo, which pairs the "fb_ifo" key with
 * a Gson-backed converter.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class FbInfoFactory implements Factory<Preference<FanwallItem>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public FbInfoFactory(DataModule module, Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // These asserts are active only with assertions enabled, so null providers are not reliably
    // rejected here.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<FanwallItem> get() {
    // The Preference object must be non-null even though the value it holds defaults to null;
    // otherwise checkNotNull throws.
    return Preconditions.checkNotNull(module.fbInfo(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<FanwallItem>> create(DataModule module, Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new FbInfoFactory(module, preferencesProvider, gsonProvider);
  }
}

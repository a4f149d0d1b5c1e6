/*
 * Fills SyncService's three package-private fields from Providers when injectMembers is called;
 * create() is a static shortcut to the constructor.
 */
package com.alvato.botola.data.repository.lancement;

import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<SettingsStoreImpl> settingsStoreProvider;

  private final Provider<Cache<CachedData>> cacheProvider;

  public SyncService_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<SettingsStoreImpl> settingsStoreProvider,
      Provider<Cache<CachedData>> cacheProvider) {
    // These are Java asserts, active only when assertions are enabled.
    assert connectivityCheckerProvider != null;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<SyncService> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<SettingsStoreImpl> settingsStoreProvider,
      Provider<Cache<CachedData>> cacheProvider) {
    return new SyncService_MembersInjector(
        connectivityCheckerProvider, settingsStoreProvider, cacheProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // Unlike the asserts in the constructor, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider, so whether separate services share these
    // objects depends on the provider bindings.
    instance.connectivityChecker = connectivityCheckerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.cache = cacheProvider.get();
  }
}

/*
 * Dagger factory that creates a new ClubSourceProvider on each get or createSource call. The name
 * preference and the ClubDao are resolved from their injected providers at that moment. Each
 * provider caches its own ClubDataSource, so providers from separate calls never share a source.
 */
package com.alvato.botola.data.repository.classement.club.source;

import com.alvato.botola.data.dao.ClubDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubSourceProviderFactory implements Factory<ClubSourceProvider> {
  private final Provider<com.f2prateek.rx.preferences.Preference<String>> nameStoreProvider;
  private final Provider<ClubDao> remoteSourceProvider;

  @Override
  public ClubSourceProvider get() {
    return createSource();
  }

  public ClubSourceProviderFactory(Provider<com.f2prateek.rx.preferences.Preference<String>> nameStoreProvider, Provider<ClubDao> remoteSourceProvider) {
    // Both null checks run only when JVM assertions are enabled.
    assert nameStoreProvider != null;
    this.nameStoreProvider = nameStoreProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public ClubSourceProvider createSource() {
    // Both dependencies are resolved per call, name store first, then the DAO.
    return new ClubSourceProvider(nameStoreProvider.get(), remoteSourceProvider.get());
  }

  public static Factory<ClubSourceProvider> create(Provider<com.f2prateek.rx.preferences.Preference<String>> nameStoreProvider, Provider<ClubDao> remoteSourceProvider) {
    return new ClubSourceProviderFactory(nameStoreProvider, remoteSourceProvider);
  }
}

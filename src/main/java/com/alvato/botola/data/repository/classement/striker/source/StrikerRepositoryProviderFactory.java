/*
 * Dagger factory that creates a new StrikerRepositoryProvider on each get or createRepository
 * call, taking the StrikerDao from the injected provider at that time. Each result caches its own
 * repository, so separate calls do not share one.
 */
package com.alvato.botola.data.repository.classement.striker.source;

import com.alvato.botola.data.dao.StrikerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrikerRepositoryProviderFactory implements Factory<StrikerRepositoryProvider> {
  private final Provider<StrikerDao> remoteSourceProvider;

  @Override
  public StrikerRepositoryProvider get() {
    return createRepository();
  }

  public StrikerRepositoryProviderFactory(Provider<StrikerDao> remoteSourceProvider) {
    // Enforced only when JVM assertions are enabled; otherwise a null provider fails on the first
    // get.
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public StrikerRepositoryProvider createRepository() {
    return new StrikerRepositoryProvider(remoteSourceProvider.get());
  }

  public static Factory<StrikerRepositoryProvider> create(Provider<StrikerDao> remoteSourceProvider) {
    return new StrikerRepositoryProviderFactory(remoteSourceProvider);
  }
}

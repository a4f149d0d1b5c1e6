/*
 * Adapts ClassementModule.provideRepository to Dagger's Factory. Each get() reads the repository
 * and cache providers and has the module build a new PreferencesService from them.
 * ClassementComponent wraps this factory in DoubleCheck, so there it runs at most once per
 * component.
 */
package com.alvato.botola.ui.classement.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.service.PreferencesService;

public final class ClassementRepositoryFactory implements Factory<PreferencesService> {
  private final ClassementModule module;

  private final Provider<PreferencesRepository> serviceProvider;

  private final Provider<Cache<CachedData>> cacheProvider;

  public ClassementRepositoryFactory(
      ClassementModule module,
      Provider<PreferencesRepository> serviceProvider,
      Provider<Cache<CachedData>> cacheProvider) {
    // Checked only when assertions are enabled. A null provider otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PreferencesService get() {
    // Both providers are read on every call. A null result from the module fails here with
    // NullPointerException, so it never reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideRepository(serviceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesService> create(
      ClassementModule module,
      Provider<PreferencesRepository> serviceProvider,
      Provider<Cache<CachedData>> cacheProvider) {
    return new ClassementRepositoryFactory(module, serviceProvider, cacheProvider);
  }
}

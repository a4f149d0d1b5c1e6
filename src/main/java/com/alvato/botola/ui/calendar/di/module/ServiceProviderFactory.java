/*
 * Supplies a CategoryService by taking an ArticleDataSource from its provider and handing it to
 * ServiceModule.provideService, which sets the source's offline flag before wrapping it. Each
 * get() repeats both steps.
 */
package com.alvato.botola.ui.calendar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.service.CategoryService;

public final class ServiceProviderFactory implements Factory<CategoryService> {
  private final ServiceModule module;
  private final javax.inject.Provider<ArticleDataSource> provider;

  public ServiceProviderFactory(ServiceModule module, javax.inject.Provider<ArticleDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CategoryService get() {
    // Rejects a null from provideService with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideService(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryService> create(ServiceModule module, javax.inject.Provider<ArticleDataSource> provider) {
    return new ServiceProviderFactory(module, provider);
  }
}

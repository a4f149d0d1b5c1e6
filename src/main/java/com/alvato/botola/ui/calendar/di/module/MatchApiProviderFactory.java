/*
 * Supplies an ItemService on demand. It pulls an ArticleDataSource from its provider and passes it
 * to DataModule.provideMatchApi, so each get() yields a new service instance.
 */
package com.alvato.botola.ui.calendar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.service.ItemService;

public final class MatchApiProviderFactory implements Factory<ItemService> {
  private final DataModule module;
  private final javax.inject.Provider<ArticleDataSource> provider;

  public MatchApiProviderFactory(DataModule module, javax.inject.Provider<ArticleDataSource> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ItemService get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideMatchApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemService> create(DataModule module, javax.inject.Provider<ArticleDataSource> provider) {
    return new MatchApiProviderFactory(module, provider);
  }
}

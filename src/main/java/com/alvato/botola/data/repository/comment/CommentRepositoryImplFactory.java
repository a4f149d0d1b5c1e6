/*
 * Dagger factory for the CommentRepositoryImpl in the comment2 package. Each get or
 * createRepository call builds a new repository from a CommentRepositoryFactory and a
 * CommentEntityDataMapper. Both are fetched from their injected providers at that moment. The
 * static create only wraps the constructor.
 */
package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper;
import com.alvato.botola.data.repository.comment.datasource.CommentRepositoryFactory;
import com.alvato.botola.data.repository.comment2.CommentRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepositoryImplFactory implements Factory<CommentRepositoryImpl> {
  private final Provider<CommentRepositoryFactory> dataStoreProvider;
  private final Provider<CommentEntityDataMapper> mapperProvider;

  @Override
  public CommentRepositoryImpl get() {
    return createRepository();
  }

  public CommentRepositoryImplFactory(Provider<CommentRepositoryFactory> dataStoreProvider, Provider<CommentEntityDataMapper> mapperProvider) {
    // These asserts run only with JVM assertions enabled; a null provider otherwise fails when get
    // is first called.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public CommentRepositoryImpl createRepository() {
    // Both providers are queried on every call, so whether the data store and mapper are shared
    // depends on how those providers are scoped.
    return new CommentRepositoryImpl(dataStoreProvider.get(), mapperProvider.get());
  }

  public static Factory<CommentRepositoryImpl> create(Provider<CommentRepositoryFactory> dataStoreProvider, Provider<CommentEntityDataMapper> mapperProvider) {
    return new CommentRepositoryImplFactory(dataStoreProvider, mapperProvider);
  }
}

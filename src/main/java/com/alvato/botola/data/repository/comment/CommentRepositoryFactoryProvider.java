/*
 * Implements Dagger's Factory for CommentRepositoryFactory by holding one Provider per constructor
 * argument. Each call to get builds a new CommentRepositoryFactory from the values the providers
 * return at that moment, and create is the static entry point that wires the three providers in.
 */
package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.repository.comment.datasource.CommentRepositoryFactory;

import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.dao.CommentDao;

public final class CommentRepositoryFactoryProvider implements dagger.internal.Factory<CommentRepositoryFactory> {
  private final javax.inject.Provider<ForumService> cloudServiceProvider;

  private final javax.inject.Provider<CommentDao> cacheProvider;

  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateTimeProvider;

  public CommentRepositoryFactoryProvider(
      javax.inject.Provider<ForumService> cloudServiceProvider,
      javax.inject.Provider<CommentDao> cacheProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateTimeProvider) {
    // The null checks are plain Java assert statements, so they only run when the JVM has
    // assertions enabled.
    assert cloudServiceProvider != null;
    this.cloudServiceProvider = cloudServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert lastUpdateTimeProvider != null;
    this.lastUpdateTimeProvider = lastUpdateTimeProvider;
  }

  /**
   * Returns a new instance on every call; any sharing of a single instance has to come from the
   * provider that wraps this one.
   */
  @Override
  public CommentRepositoryFactory get() {
    return new CommentRepositoryFactory(
        cloudServiceProvider.get(), cacheProvider.get(), lastUpdateTimeProvider.get());
  }

  /**
   * Takes the same three providers as the constructor and returns the instance typed as Dagger's
   * Factory interface.
   */
  public static dagger.internal.Factory<CommentRepositoryFactory> create(
      javax.inject.Provider<ForumService> cloudServiceProvider,
      javax.inject.Provider<CommentDao> cacheProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateTimeProvider) {
    return new CommentRepositoryFactoryProvider(
        cloudServiceProvider, cacheProvider, lastUpdateTimeProvider);
  }
}

package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.dao.CommentDao;

/**
 * Builds a new CommentRepositoryFactory on every get(), so repository caching holds only within
 * one factory instance.
 */
public final class CommentRepositoryFactoryProvider implements a.a.b_2<CommentRepositoryFactory> {
  private final javax.a.a_2<ForumService> cloudServiceProvider;

  private final javax.a.a_2<CommentDao> cacheProvider;

  private final javax.a.a_2<com.a.a.a.e<Long>> lastUpdateTimeProvider;

  public CommentRepositoryFactoryProvider(
      javax.a.a_2<ForumService> cloudServiceProvider,
      javax.a.a_2<CommentDao> cacheProvider,
      javax.a.a_2<com.a.a.a.e<Long>> lastUpdateTimeProvider) {
    // The asserts only run with assertions enabled; otherwise null providers fail later, on get().
    assert cloudServiceProvider != null;
    this.cloudServiceProvider = cloudServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert lastUpdateTimeProvider != null;
    this.lastUpdateTimeProvider = lastUpdateTimeProvider;
  }

  @Override
  public CommentRepositoryFactory get() {
    // Dependencies are resolved from the providers at each call, not once at construction.
    return new CommentRepositoryFactory(
        cloudServiceProvider.get(), cacheProvider.get(), lastUpdateTimeProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static a.a.b_2<CommentRepositoryFactory> create(
      javax.a.a_2<ForumService> cloudServiceProvider,
      javax.a.a_2<CommentDao> cacheProvider,
      javax.a.a_2<com.a.a.a.e<Long>> lastUpdateTimeProvider) {
    return new CommentRepositoryFactoryProvider(
        cloudServiceProvider, cacheProvider, lastUpdateTimeProvider);
  }
}

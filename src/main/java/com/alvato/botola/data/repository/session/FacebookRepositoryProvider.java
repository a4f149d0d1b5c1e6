package com.alvato.botola.data.repository.session;

import com.a.a.a.e;
import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.domain.session.model.FanwallItem;

/**
 * Creates a new FacebookRepository on every get(), resolving both providers each time.
 */
public final class FacebookRepositoryProvider implements a.a.b_2<FacebookRepository> {
  private final javax.a.a_2<e<FanwallItem>> accessTokenStoreProvider;

  private final javax.a.a_2<ForumService> cloudServiceProvider;

  public FacebookRepositoryProvider(
      javax.a.a_2<e<FanwallItem>> accessTokenStoreProvider,
      javax.a.a_2<ForumService> cloudServiceProvider) {
    // Only checked when assertions are enabled.
    assert accessTokenStoreProvider != null;
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    assert cloudServiceProvider != null;
    this.cloudServiceProvider = cloudServiceProvider;
  }

  @Override
  public FacebookRepository get() {
    return new FacebookRepository(accessTokenStoreProvider.get(), cloudServiceProvider.get());
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static a.a.b_2<FacebookRepository> create(
      javax.a.a_2<e<FanwallItem>> accessTokenStoreProvider,
      javax.a.a_2<ForumService> cloudServiceProvider) {
    return new FacebookRepositoryProvider(accessTokenStoreProvider, cloudServiceProvider);
  }
}

/*
 * Implements Dagger's Factory for FacebookRepository by holding a provider for the user preference
 * and one for ForumService. Each get call builds a new FacebookRepository from the values those
 * providers return, and create is the static way to wire the two providers in.
 */
package com.alvato.botola.data.repository.session;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.domain.session.model.FanwallItem;

public final class FacebookRepositoryProvider implements dagger.internal.Factory<FacebookRepository> {
  private final javax.inject.Provider<Preference<FanwallItem>> accessTokenStoreProvider;

  private final javax.inject.Provider<ForumService> cloudServiceProvider;

  public FacebookRepositoryProvider(
      javax.inject.Provider<Preference<FanwallItem>> accessTokenStoreProvider,
      javax.inject.Provider<ForumService> cloudServiceProvider) {
    // These asserts only check for null when the JVM has assertions enabled.
    assert accessTokenStoreProvider != null;
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    assert cloudServiceProvider != null;
    this.cloudServiceProvider = cloudServiceProvider;
  }

  @Override
  public FacebookRepository get() {
    // Builds a new repository on each call; the preference and service it gets are whatever the
    // providers return then.
    return new FacebookRepository(accessTokenStoreProvider.get(), cloudServiceProvider.get());
  }

  /**
   * Takes the same two providers as the constructor and returns the instance typed as Dagger's
   * Factory interface.
   */
  public static dagger.internal.Factory<FacebookRepository> create(
      javax.inject.Provider<Preference<FanwallItem>> accessTokenStoreProvider,
      javax.inject.Provider<ForumService> cloudServiceProvider) {
    return new FacebookRepositoryProvider(accessTokenStoreProvider, cloudServiceProvider);
  }
}

/*
 * Binds SessionManager to FacebookRepository. provide() gets a repository from its provider, and
 * AppModule.provideSessionManager returns it unchanged as the session manager. A null result
 * throws NullPointerException with the message shown.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.session.FacebookRepository;
import com.alvato.botola.preferences.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionManagerProviderFactory
  implements Factory
{
  private final AppModule module;
  /**
   * Consulted on every provide(); this factory keeps no instance of its own.
   */
  private final Provider<FacebookRepository> repository;
  
  public SessionManagerProviderFactory(AppModule paramAppModule, Provider<FacebookRepository> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<SessionManager> create(AppModule paramAppModule, Provider<FacebookRepository> paramProvider)
  {
    return new SessionManagerProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public SessionManager provide()
  {
    return Preconditions.checkNotNull(this.module.provideSessionManager(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

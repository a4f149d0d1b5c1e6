/*
 * Binds RemoteItemApi to CommentRepositoryImpl. Each provide() fetches an impl from its provider,
 * and AppModule.provideRemoteItemApi returns it unchanged as the interface. The result is checked
 * for null.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.comment2.CommentRepositoryImpl;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteItemApiProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<CommentRepositoryImpl> repository;
  
  public RemoteItemApiProviderFactory(AppModule paramAppModule, Provider<CommentRepositoryImpl> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<RemoteItemApi> create(AppModule paramAppModule, Provider<CommentRepositoryImpl> paramProvider)
  {
    return new RemoteItemApiProviderFactory(paramAppModule, paramProvider);
  }
  
  /**
   * Routes the raw Factory call through provide(), so the null check applies to both entry points.
   */
  @Override
  public Object get()
  {
    return provide();
  }
  
  public RemoteItemApi provide()
  {
    return Preconditions.checkNotNull(this.module.provideRemoteItemApi(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

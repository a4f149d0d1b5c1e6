/*
 * Binds ReportRemote to ContactRepositoryImpl. provide() asks its provider for an impl and
 * AppModule.provideReportRemote passes that object back typed as ReportRemote. A null result is
 * rejected with NullPointerException.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.contact.ContactRepositoryImpl;
import com.alvato.botola.preferences.report.remote.ReportRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportRemoteProviderFactory
  implements Factory
{
  private final AppModule module;
  /**
   * Consulted on each provide(); whether calls share one instance is decided by this provider, not
   * here.
   */
  private final Provider<ContactRepositoryImpl> repository;
  
  public ReportRemoteProviderFactory(AppModule paramAppModule, Provider<ContactRepositoryImpl> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<ReportRemote> create(AppModule paramAppModule, Provider<ContactRepositoryImpl> paramProvider)
  {
    return new ReportRemoteProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public ReportRemote provide()
  {
    return Preconditions.checkNotNull(this.module.provideReportRemote(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

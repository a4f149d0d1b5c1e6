/*
 * Turns the module's report API method into a provider: each get fetches a report remote from its
 * provider, passes it to the module and returns the result. A null from the module fails with
 * NullPointerException. Nothing is cached here, so every call builds a new report API.
 */
package com.alvato.botola.ui.contactus.module;

import dagger.internal.Preconditions;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.preferences.report.remote.ReportRemote;

public final class ContactUsModuleProvideAdapterFactory implements dagger.internal.Factory<ReportApi> {
  private final ContactUsModule module;
  private final javax.inject.Provider<ReportRemote> remoteDataSourceProvider;

  public ContactUsModuleProvideAdapterFactory(
          ContactUsModule module, javax.inject.Provider<ReportRemote> remoteDataSourceProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments get through and
    // fail at the first get.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReportApi get() {
    return provide();
  }

  public ReportApi provide() {
    return Preconditions.checkNotNull(
        module.provideAdapter(remoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ReportApi> create(
      ContactUsModule module, javax.inject.Provider<ReportRemote> remoteDataSourceProvider) {
    return new ContactUsModuleProvideAdapterFactory(module, remoteDataSourceProvider);
  }

}

package com.alvato.botola.ui.contactus.module;

import a.a.d_2;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.preferences.report.remote.ReportRemote;

/**
 * Builds a new ReportApi on each get() and keeps no cached instance.
 */
public final class ContactUsModuleProvideAdapterFactory implements a.a.b_2<ReportApi> {
  private final ContactUsModule module;
  private final javax.a.a_2<ReportRemote> remoteDataSourceProvider;

  public ContactUsModuleProvideAdapterFactory(
          ContactUsModule module, javax.a.a_2<ReportRemote> remoteDataSourceProvider) {
    // The asserts run only when assertions are enabled, so normally a null argument is stored and
    // surfaces later on get().
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReportApi get() {
    return provide();
  }

  /**
   * Fetches the remote source on each call, so a null from that provider fails inside
   * provideAdapter or the check below.
   */
  public ReportApi provide() {
    return d_2.a(
        module.provideAdapter(remoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ReportApi> create(
      ContactUsModule module, javax.a.a_2<ReportRemote> remoteDataSourceProvider) {
    return new ContactUsModuleProvideAdapterFactory(module, remoteDataSourceProvider);
  }

}

/*
 * Implements ReportApi by forwarding submitReport to the ReportRemote given at construction. It
 * returns that Observable as is, with no scheduler set.
 */
package com.alvato.botola.preferences.report.api;

import com.alvato.botola.preferences.report.remote.ReportRemote;

import rx.Observable;

public class ReportApiImpl implements ReportApi {

  private final ReportRemote remote;

  public ReportApiImpl(ReportRemote remote) {
    this.remote = remote;
  }

  @Override
  public Observable<Boolean> submitReport(String email, String subject, String message) {
    return remote.submitReport(email, subject, message);
  }
}

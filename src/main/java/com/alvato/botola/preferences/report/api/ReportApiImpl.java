package com.alvato.botola.preferences.report.api;

import com.alvato.botola.preferences.report.remote.ReportRemote;

import d.e_2;

/**
 * Passes every call straight to ReportRemote with the arguments in the same order.
 */
public class ReportApiImpl implements ReportApi {

  private final ReportRemote remote;

  public ReportApiImpl(ReportRemote remote) {
    this.remote = remote;
  }

  @Override
  public e_2<Boolean> submitReport(String userId, String userEmail, String reason) {
    return remote.submitReport(userId, userEmail, reason);
  }
}

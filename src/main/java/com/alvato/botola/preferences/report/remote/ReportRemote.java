package com.alvato.botola.preferences.report.remote;

import d.e_2;

/**
 * The second parameter is named userName here but userEmail in ReportApi.
 */
public interface ReportRemote {

  e_2<Boolean> submitReport(String userId, String userName, String reason);
}

package com.alvato.botola.preferences.report.api;

import d.e_2;

/**
 * Sends a user report and yields a Boolean result.
 */
public interface ReportApi {
  e_2<Boolean> submitReport(String userId, String userEmail, String reason);
}

/*
 * Declares sending a report of email, subject and message, answered by an Observable Boolean.
 */
package com.alvato.botola.preferences.report.api;

import rx.Observable;

public interface ReportApi {
  Observable<Boolean> submitReport(String email, String subject, String message);
}

package com.alvato.botola.preferences.report.remote;

import rx.Observable;

/**
 * The second parameter is named userName here but userEmail in ReportApi.
 */
public interface ReportRemote {

  Observable<Boolean> submitReport(String userId, String userName, String reason);
}

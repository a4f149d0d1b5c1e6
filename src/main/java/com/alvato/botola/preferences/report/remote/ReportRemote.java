package com.alvato.botola.preferences.report.remote;

import rx.Observable;

/**
 * Sends the contact form: the sender's email, the subject and the message.
 */
public interface ReportRemote {

  Observable<Boolean> submitReport(String email, String subject, String message);
}

/*
 * Supplies the report API by wrapping the given report remote in a new implementation on each
 * call.
 */
package com.alvato.botola.ui.contactus.module;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.preferences.report.api.ReportApiImpl;
import com.alvato.botola.preferences.report.remote.ReportRemote;

public class ContactUsModule {

    ReportApi provideAdapter(ReportRemote remote) {
        return new ReportApiImpl(remote);
    }
}

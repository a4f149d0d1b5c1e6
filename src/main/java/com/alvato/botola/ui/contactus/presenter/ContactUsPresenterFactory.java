package com.alvato.botola.ui.contactus.presenter;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

/**
 * Builds a new presenter on each get(), pulling fresh dependencies from both providers.
 */
public final class ContactUsPresenterFactory implements a.a.b_2<ContactUsPresenter> {
    private final javax.a.a_2<ReportApi> repositoryProvider;
    private final javax.a.a_2<ConnectivityChecker> connectivityProvider;

    public ContactUsPresenterFactory(
            javax.a.a_2<ReportApi> repositoryProvider,
            javax.a.a_2<ConnectivityChecker> connectivityProvider) {
        // Checked only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public ContactUsPresenter get() {
        return newInstance();
    }

    public ContactUsPresenter newInstance() {
        return new ContactUsPresenter(
                repositoryProvider.get(),
                connectivityProvider.get());
    }

    public static a.a.b_2<ContactUsPresenter> create(
            javax.a.a_2<ReportApi> repositoryProvider,
            javax.a.a_2<ConnectivityChecker> connectivityProvider) {
        return new ContactUsPresenterFactory(repositoryProvider, connectivityProvider);
    }

}

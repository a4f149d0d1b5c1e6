/*
 * Provider of contact-us presenters that builds a new presenter on every get, taking a report API
 * and a connectivity checker from their own providers at that moment. Any caching comes from
 * wrapping this factory, as the component does with DoubleCheck.
 */
package com.alvato.botola.ui.contactus.presenter;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

public final class ContactUsPresenterFactory implements dagger.internal.Factory<ContactUsPresenter> {
    private final javax.inject.Provider<ReportApi> repositoryProvider;
    private final javax.inject.Provider<ConnectivityChecker> connectivityProvider;

    public ContactUsPresenterFactory(
            javax.inject.Provider<ReportApi> repositoryProvider,
            javax.inject.Provider<ConnectivityChecker> connectivityProvider) {
        // Null providers are caught only with assertions enabled; otherwise the failure shows at
        // the first newInstance.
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

    public static dagger.internal.Factory<ContactUsPresenter> create(
            javax.inject.Provider<ReportApi> repositoryProvider,
            javax.inject.Provider<ConnectivityChecker> connectivityProvider) {
        return new ContactUsPresenterFactory(repositoryProvider, connectivityProvider);
    }

}

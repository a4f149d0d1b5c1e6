/*
 * Wires the contact-us screen's objects: it pulls the report remote and connectivity checker from
 * a home component, builds a report API through the module, wraps it and the presenter in caching
 * providers, and hands the presenter provider to a members injector. A fragment calls
 * builder().homeComponent(...).build().inject(fragment). The private constructor runs initialize
 * before the component is returned, so every provider exists before inject can run. Within one
 * component instance the report API and the presenter are each created once and then reused.
 */
package com.alvato.botola.ui.contactus.component;

import dagger.internal.Preconditions;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.contactus.fragment.ContactUsFragment;
import com.alvato.botola.ui.contactus.fragment.ContactUsFragmentMembersInjector;
import com.alvato.botola.ui.contactus.module.ContactUsModule;
import com.alvato.botola.ui.contactus.module.ContactUsModuleProvideAdapterFactory;
import com.alvato.botola.ui.contactus.presenter.ContactUsPresenter;
import com.alvato.botola.ui.contactus.presenter.ContactUsPresenterFactory;
import com.alvato.botola.ui.home.injection.HomeComponent;


public final class DaggerContactUsComponent implements ContactUsComponent {
    private javax.inject.Provider<ReportRemote> remoteDataSourceProvider;
    private javax.inject.Provider<ReportApi> repositoryProvider;
    private javax.inject.Provider<ContactUsPresenter> presenterProvider;
    private javax.inject.Provider<ConnectivityChecker> connectivityProvider;
    private dagger.MembersInjector<ContactUsFragment> membersInjector;

    private DaggerContactUsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Asks the home component again on every get; a null result throws NullPointerException
        // with this message instead of reaching the report API.
        this.remoteDataSourceProvider = new dagger.internal.Factory<ReportRemote>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public ReportRemote get() {
                return Preconditions.checkNotNull(
                        homeComponent.getReportRemote(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // static call through a typed null reference
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(ContactUsModuleProvideAdapterFactory.create(builder.contactUsModule, remoteDataSourceProvider));

        // The providers are built in dependency order: remote before repository, and repository
        // and connectivity before the presenter that reads both.
        this.connectivityProvider = new dagger.internal.Factory<ConnectivityChecker>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public ConnectivityChecker get() {
                return Preconditions.checkNotNull(
                        homeComponent.getConnectivityChecker(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };


        // DoubleCheck keeps the first presenter built, so every injection through this component
        // gets that same instance.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(ContactUsPresenterFactory.create(repositoryProvider, connectivityProvider));

        this.membersInjector = ContactUsFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ContactUsFragment contactUsFragment) {
        // Sets only the fragment's presenter field; injecting twice with one component hands over
        // the same cached presenter.
        membersInjector.injectMembers(contactUsFragment);
    }

    public static final class Builder {
        private ContactUsModule contactUsModule;
        private HomeComponent homeComponent;

        private Builder() {
        }

        public ContactUsComponent build() {
            // The builder has no setter for the module, so this default is always the one used.
            if (contactUsModule == null) {
                this.contactUsModule = new ContactUsModule();
            }
            // Home component is required; build throws IllegalStateException naming the type if
            // homeComponent was never called.
            if (homeComponent == null) {
                throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerContactUsComponent(this);
        }


        public Builder homeComponent(HomeComponent homeComponent) {
            // Null is rejected here with NullPointerException, so the check in build only catches
            // a missing call.
            this.homeComponent = Preconditions.checkNotNull(homeComponent);
            return this;
        }

    }
}

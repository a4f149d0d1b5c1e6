/*
 * Builds the object graph for a FanwallFragment from a HomeComponent and a FanwallModule, then
 * fills the fragment's injected members. The Builder checks its inputs and passes them to the
 * constructor, which runs initialize once to wire every provider. Most providers call straight
 * through to the HomeComponent on each get(). The repository, comment mapper and presenter are
 * built from those lookups and cached per component instance. The members injector is assigned
 * last because it consumes the other providers, and inject only delegates to it.
 */
package com.alvato.botola.ui.fanwall.component;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.Preferences;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.comment.repository.ItemRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.fanwall.fragment.FanwallFragment;
import com.alvato.botola.ui.fanwall.fragment.FanwallFragmentMembersInjector;
import com.alvato.botola.ui.fanwall.mapper.CommentViewMapper;
import com.alvato.botola.ui.fanwall.mapper.CommentViewMapperFactory;
import com.alvato.botola.ui.fanwall.module.FanwallModule;
import com.alvato.botola.ui.fanwall.module.FanwallModuleProvideRepositoryFactory;
import com.alvato.botola.ui.fanwall.presenter.FanwallPresenter;
import com.alvato.botola.ui.fanwall.presenter.FanwallPresenterFactory;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFanwallFragmentComponent implements FanwallFragmentComponent {
    /**
     * Assigned at the end of initialize; inject fails with a NullPointerException if called before
     * that, which the private constructor prevents.
     */
    private MembersInjector<FanwallFragment> fragmentMembersInjector;

    private Provider<RemoteItemApi> apiProvider;

    private Provider<ItemRepository> repositoryProvider;

    /**
     * Supplies the Preference<FanwallItem> returned by the home component's getLazyCache, with no
     * caching here.
     */
    private Provider<Preference<FanwallItem>> lazyDataProvider;

    private Provider<ConnectivityChecker> toolsProvider;

    /**
     * Cached FanwallPresenter, so repeated inject calls on one component share the same presenter
     * and, through it, the same repository and mapper.
     */
    private Provider<FanwallPresenter> viewModelProvider;

    private Provider<ImageUrlBuilder> cacheProvider;

    /**
     * Supplies the CommentViewMapper, cached and built from cacheProvider's ImageUrlBuilder.
     */
    private Provider<CommentViewMapper> presenterProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<AnalyticsTracker> preferencesProvider;

    private Provider<Preferences> userProvider;

    /**
     * Only reached through Builder.build, which has already defaulted or rejected missing inputs;
     * the assert runs only when assertions are enabled.
     */
    private DaggerFanwallFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider passed to a create call is read from its field at that moment,
     * so it must already be assigned or null is passed on.
     */
    private void initialize(final Builder builder) {
        this.apiProvider =
                new Factory() {
                    // The home component is copied out of the builder when initialize runs, so
                    // later calls to the builder's setters do not change this component.
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public RemoteItemApi get() {
                        // Preconditions.checkNotNull throws a NullPointerException with this
                        // message if the home component returns null, so failures surface at
                        // lookup, not at first use.
                        return Preconditions.checkNotNull(
                                homeComponent.getRemoteItemApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository factory is wrapped by dagger.internal.DoubleCheck.a like the mapper and presenter, while the
        // home component lookups are not.
        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(FanwallModuleProvideRepositoryFactory.create(builder.fanwallModule, apiProvider));
        // Assigned before viewModelProvider, which takes it as the presenter's connectivity input.
        this.toolsProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ConnectivityChecker get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getConnectivityChecker(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.cacheProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ImageUrlBuilder get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getClientSupplier(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs cacheProvider from the step above; each mapper built here receives the home
        // component's ImageUrlBuilder.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(CommentViewMapperFactory.create(cacheProvider));
        this.lazyDataProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Preference<FanwallItem> get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getLazyCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must come after the repository, tools, mapper and lazy-data providers, since all four
        // are read here; the presenter is created on the first get() and then reused.
        this.viewModelProvider =
                dagger.internal.DoubleCheck.provider(
                        FanwallPresenterFactory.create(
                                repositoryProvider,
                                toolsProvider,
                                presenterProvider,
                                lazyDataProvider));
        this.picassoProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getPicasso(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.navigatorProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Navigator get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.preferencesProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public AnalyticsTracker get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.userProvider =
                new Factory() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Preferences get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }
                };


        // Built last because it reads five providers assigned above; the presenter comes from the
        // cache while Picasso, navigator, analytics and settings are fetched from the home
        // component on each injection.
        this.fragmentMembersInjector =
                FanwallFragmentMembersInjector.create(
                        viewModelProvider,
                        picassoProvider,
                        navigatorProvider,
                        preferencesProvider,
                        userProvider);


    }

    @Override
    public void inject(FanwallFragment membersInjector) {

        fragmentMembersInjector.injectMembers(membersInjector);
    }

    /**
     * Collects the module and home component; the private constructor means instances come only
     * from builder().
     */
    public static final class Builder {
        private FanwallModule fanwallModule;
        private HomeComponent homeComponent;

        private Builder() {
        }

        /**
         * A missing FanwallModule is replaced by a new default one, while a missing HomeComponent
         * throws IllegalStateException, since every lookup depends on it.
         */
        public FanwallFragmentComponent build() {
            if (fanwallModule == null) {
                this.fanwallModule = new FanwallModule();
            }
            if (homeComponent == null) {
                throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFanwallFragmentComponent(this);
        }

        /**
         * Passing null throws a NullPointerException at once instead of being left for build to
         * default.
         */
        public Builder fanwallModule(FanwallModule fanwallModule) {
            this.fanwallModule = Preconditions.checkNotNull(fanwallModule);
            return this;
        }

        /**
         * Null is rejected here, so build's check only catches a home component that was never
         * set.
         */
        public Builder homeComponent(HomeComponent homeComponent) {
            this.homeComponent = Preconditions.checkNotNull(homeComponent);
            return this;
        }
    }
}

/*
 * Builds the dependency graph for ClassementCanFragment on top of a HomeComponent, which must be
 * given to the builder before build() is called. The image URL builder, connectivity checker,
 * repository, Picasso and analytics tracker come from small factories that call the HomeComponent
 * getter on each get() and reject a null result. The presenter is created at most once per
 * component instance, so every fragment injected through the same component shares it. inject()
 * passes the fragment to a members injector made from the presenter, Picasso and analytics
 * providers.
 */
package com.alvato.botola.ui.classement.can.di.component;

import dagger.internal.Preconditions;

import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.ui.classement.can.di.module.ClassementCanModule;
import com.alvato.botola.ui.classement.can.fragment.ClassementCanFragment;
import com.alvato.botola.ui.classement.can.fragment.ClassementCanFragmentMembersInjector;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapperFactory;
import com.alvato.botola.ui.classement.can.presenter.ClassementCanPresenter;
import com.alvato.botola.ui.classement.can.presenter.ClassementCanPresenterFactory;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

public final class ClassementCanComponentImpl implements ClassementCanComponent {
  /**
   * Calls appComponent.getClientSupplier() on each get(); in this class only the mapper factory
   * reads it.
   */
  private javax.inject.Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private javax.inject.Provider<ClassementCanMapper> mapperProvider;

  private javax.inject.Provider<ConnectivityChecker> networkProvider;

  private javax.inject.Provider<ClubCanRepository> dataRepositoryProvider;

  /**
   * DoubleCheck caches the first presenter made, so repeated inject() calls on one component hand
   * out that same instance.
   */
  private javax.inject.Provider<ClassementCanPresenter> presenterProvider;

  private javax.inject.Provider<Picasso> picassoProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Assigned last in initialize(), after the three providers it is built from.
   */
  private dagger.MembersInjector<ClassementCanFragment> classementCanFragmentMembersInjector;

  /**
   * Private, so instances come only from ClassementCanComponentBuilder.build(), which has already
   * checked that appComponent is set.
   */
  private ClassementCanComponentImpl(ClassementCanComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ClassementCanComponentBuilder builder() {
    return new ClassementCanComponentBuilder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it, because the
   * factories receive the provider objects at creation time. Moving mapperProvider above
   * imageUrlBuilderProvider would pass null into ClassementCanMapperFactory.create.
   */
  private void initialize(final ClassementCanComponentBuilder builder) {

    this.imageUrlBuilderProvider =
        new dagger.internal.Factory<ImageUrlBuilder>() {
          // Copies the builder's HomeComponent once, when initialize runs, so later calls on the
          // builder do not change this component.
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ImageUrlBuilder get() {
            // A null from the HomeComponent turns into a NullPointerException with this message at
            // get() time, not at build time.
            return Preconditions.checkNotNull(
                appComponent.getClientSupplier(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped by dagger.internal.DoubleCheck.provider, as the presenter provider is, so the same mapper is reused by this
    // component.
    this.mapperProvider =
        dagger.internal.DoubleCheck.provider(ClassementCanMapperFactory.create(imageUrlBuilderProvider));

    this.networkProvider =
        new dagger.internal.Factory<ConnectivityChecker>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ConnectivityChecker get() {
            return Preconditions.checkNotNull(
                appComponent.getConnectivityChecker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataRepositoryProvider =
        new dagger.internal.Factory<ClubCanRepository>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ClubCanRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built only after the mapper, network and repository providers exist.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ClassementCanPresenterFactory.create(
                mapperProvider, networkProvider, dataRepositoryProvider));

    this.picassoProvider =
        new dagger.internal.Factory<Picasso>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                appComponent.getPicasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsProvider =
        new dagger.internal.Factory<AnalyticsTracker>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker get() {
            return Preconditions.checkNotNull(
                appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes providers rather than instances, so the values come from their get() calls.
    this.classementCanFragmentMembersInjector =
        ClassementCanFragmentMembersInjector.create(
            presenterProvider, picassoProvider, analyticsProvider);
  }

  @Override
  public void inject(ClassementCanFragment fragment) {
    // Every call goes through the same injector and so the same cached presenter, while the
    // Picasso and analytics factories call their HomeComponent getters again.
    classementCanFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the one required dependency; module() checks its argument and then drops it.
   */
  public static final class ClassementCanComponentBuilder {
    private HomeComponent appComponent;

    private ClassementCanComponentBuilder() {}

    public ClassementCanComponent build() {
      // Building without calling appComponent(...) fails here with an IllegalStateException that
      // names HomeComponent.
      if (appComponent == null) {
        throw new IllegalStateException(
            HomeComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassementCanComponentImpl(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public ClassementCanComponentBuilder module(ClassementCanModule module) {
      // A null module still throws, even though a non-null one is discarded.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Rejects null through Preconditions.checkNotNull, so a later build() cannot see a null set on purpose.
     */
    public ClassementCanComponentBuilder appComponent(HomeComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

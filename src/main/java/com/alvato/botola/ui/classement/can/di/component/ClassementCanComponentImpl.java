package com.alvato.botola.ui.classement.can.di.component;

import a.a.d_2;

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

/**
 * Wires the club-standings fragment from the providers of a HomeComponent; scoped providers are
 * made once per component.
 */
public final class ClassementCanComponentImpl implements ClassementCanComponent {
  private javax.a.a_2<ImageUrlBuilder> repositoryProvider;

  private javax.a.a_2<ClassementCanMapper> mapperProvider;

  private javax.a.a_2<ConnectivityChecker> networkProvider;

  private javax.a.a_2<ClubCanRepository> dataRepositoryProvider;

  private javax.a.a_2<ClassementCanPresenter> presenterProvider;

  private javax.a.a_2<Picasso> picassoProvider;

  private javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private a.a_2<ClassementCanFragment> classementCanFragmentMembersInjector;

  /**
   * The builder has already checked that appComponent is set before this runs.
   */
  private ClassementCanComponentImpl(ClassementCanComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ClassementCanComponentBuilder builder() {
    return new ClassementCanComponentBuilder();
  }

  /**
   * Order matters: each provider must exist before the factory that takes it is created.
   */
  private void initialize(final ClassementCanComponentBuilder builder) {

    // Each wrapper reads the component method on every get() and fails with the message if it
    // returns null.
    this.repositoryProvider =
        new a.a.b_2<ImageUrlBuilder>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ImageUrlBuilder get() {
            return d_2.a(
                appComponent.getClientSupplier(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped by a.a.a_2.a, as the presenter provider is, so the same mapper is reused by this
    // component.
    this.mapperProvider =
        a.a.a_2.a(ClassementCanMapperFactory.create(repositoryProvider));

    this.networkProvider =
        new a.a.b_2<ConnectivityChecker>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ConnectivityChecker get() {
            return d_2.a(
                appComponent.getDialogFactory(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dataRepositoryProvider =
        new a.a.b_2<ClubCanRepository>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public ClubCanRepository get() {
            return d_2.a(
                appComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter gets the mapper, connectivity checker and repository providers, in that order.
    this.presenterProvider =
        a.a.a_2.a(ClassementCanPresenterFactory.create(
                mapperProvider, networkProvider, dataRepositoryProvider));

    this.picassoProvider =
        new a.a.b_2<Picasso>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public Picasso get() {
            return d_2.a(
                appComponent.getPicasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsProvider =
        new a.a.b_2<AnalyticsTracker>() {
          private final HomeComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker get() {
            return d_2.a(
                appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created last, since it needs the presenter, Picasso and analytics providers.
    this.classementCanFragmentMembersInjector =
        ClassementCanFragmentMembersInjector.create(
            presenterProvider, picassoProvider, analyticsProvider);
  }

  @Override
  public void inject(ClassementCanFragment fragment) {
    classementCanFragmentMembersInjector.a(fragment);
  }

  public static final class ClassementCanComponentBuilder {
    private HomeComponent appComponent;

    private ClassementCanComponentBuilder() {}

    /**
     * Throws if appComponent was never set, since every provider reads from it.
     */
    public ClassementCanComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(
            HomeComponent.class.getCanonicalName() + " must be set");
      }
      return new ClassementCanComponentImpl(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public ClassementCanComponentBuilder module(ClassementCanModule module) {
      d_2.a(module);
      return this;
    }

    /**
     * Rejects null through d_2.a, so a later build() cannot see a null set on purpose.
     */
    public ClassementCanComponentBuilder appComponent(HomeComponent appComponent) {
      this.appComponent = d_2.a(appComponent);
      return this;
    }
  }
}

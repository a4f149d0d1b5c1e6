/*
 * Builds the object graph for the login screen on top of an AppComponent. initialize wraps each
 * AppComponent getter in a Factory that asks the component again on every get and rejects null. It
 * then builds the FacebookApi from LoginModule and SessionManager, the presenter from that api and
 * the tracker, and finally the LoginActivity injector. inject just delegates to that injector.
 */
package com.alvato.botola.ui.login.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.preferences.session.facebook.FacebookApi;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.login.activity.LoginActivity;
import com.alvato.botola.ui.login.activity.LoginActivityMembersInjector;
import com.alvato.botola.ui.login.facebook.FacebookLoginPresenter;
import com.alvato.botola.ui.login.facebook.FacebookLoginPresenterFactory;
import com.alvato.botola.ui.login.module.LoginModule;
import com.alvato.botola.ui.login.module.LoginModuleProvideFactory;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Navigator> networkProvider;

  private Provider<ContentContainer> navigatorProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<Preferences> settingsProvider;

  private Provider<SessionManager> loginServiceProvider;

  private Provider<FacebookApi> loginRepositoryProvider;

  private Provider<FacebookLoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  /**
   * Reachable only through the builder, which ensures appComponent is set before initialize runs.
   */
  private DaggerLoginComponent(LoginComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginComponentBuilder builder) {

    // Each factory copies builder.appComponent into its own field now, so later changes to the
    // builder do not reach a built component.
    this.networkProvider =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.appComponent;

          // Calls appComponent.navigator() afresh on each get; whether that returns the same
          // object each time is up to the AppComponent.
          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                appComponent.navigator(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigatorProvider =
        new Factory<ContentContainer>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentContainer get() {
            return Preconditions.checkNotNull(
                appComponent.contentContainer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.trackerProvider =
        new Factory<AnalyticsTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker get() {
            return Preconditions.checkNotNull(
                appComponent.analytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.preferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginServiceProvider =
        new Factory<SessionManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SessionManager get() {
            return Preconditions.checkNotNull(
                appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes this a lazily created single instance per component: the first get builds
    // the FacebookApi, and later calls reuse it. This must come after loginServiceProvider is
    // assigned, because the factory takes that field's current value.
    this.loginRepositoryProvider =
        DoubleCheck.provider(
            LoginModuleProvideFactory.create(builder.loginModule, loginServiceProvider));

    // Also cached by DoubleCheck, so every injection through this component gets the same
    // presenter, built from the cached api and the uncached tracker factory.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            FacebookLoginPresenterFactory.create(loginRepositoryProvider, trackerProvider));

    // Built last because it takes the providers assigned above.
    this.loginActivityInjector =
        LoginActivityMembersInjector.create(
            networkProvider,
            navigatorProvider,
            trackerProvider,
            settingsProvider,
            loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Each call runs the member injector again, so injecting the same activity twice overwrites
    // its fields, though the presenter object stays the same.
    loginActivityInjector.injectMembers(activity);
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private LoginComponentBuilder() {}

    public LoginComponent build() {
      // A missing LoginModule is filled with a default one, while a missing AppComponent cannot be
      // defaulted and makes build throw.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * @deprecated This module is {@linkplain ActivityModule ignored} when built. Use {@link
     *     #setAppComponent(AppComponent)} only to pass in the dependent component interface.
     */
    @Deprecated
    public LoginComponentBuilder setAppModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public LoginComponentBuilder setAppComponent(AppComponent appComponent) {
      // A null component fails here right away, before build is ever called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

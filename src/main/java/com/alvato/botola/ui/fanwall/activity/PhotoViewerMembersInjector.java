/*
 * A Dagger members injector that fills a PhotoViewerActivity's dependencies from five providers.
 * create and the constructor only store the providers. injectMembers first hands four of them to
 * BaseAdActivity_MembersInjector so the base class's fields are set. It then pulls one Picasso
 * from its provider into the activity's package-private picasso field. Each injectMembers call
 * asks the providers afresh, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.alvato.botola.ui.fanwall.activity;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewerMembersInjector implements MembersInjector<PhotoViewerActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Preferences> appPrefsProvider;

  private final Provider<Picasso> picassoProvider;

  public PhotoViewerMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Preferences> appPrefsProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, on first use inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert contentContainerProvider != null;
    this.contentContainerProvider = contentContainerProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PhotoViewerActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Preferences> appPrefsProvider,
      Provider<Picasso> picassoProvider) {
    return new PhotoViewerMembersInjector(
        navigatorProvider,
        contentContainerProvider,
        analyticsTrackerProvider,
        appPrefsProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(PhotoViewerActivity instance) {
    // A null target is rejected explicitly, so the error names the cause instead of surfacing as a
    // failure inside a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAdActivity_MembersInjector.injectComponent(instance, navigatorProvider);
    BaseAdActivity_MembersInjector.injectContainer(instance, contentContainerProvider);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider);
    BaseAdActivity_MembersInjector.injectPreferences(instance, appPrefsProvider);
    // Assigned directly rather than through a setter, which is why the activity's picasso field
    // has package access rather than being private.
    instance.picasso = picassoProvider.get();
  }
}

/*
 * Provide methods for the application-wide graph. Most take a concrete repository built by the
 * graph and return that same object typed as its interface, so no new instance is made for those.
 * The rest build helpers from the held application, from Preferences or from an HttpUrl, or return
 * fixed objects such as RefWatcher.DISABLED and a new AnalyticsImpl. Each generated factory calls
 * one of these methods per provide() and rejects a null result.
 */
package com.alvato.botola;

import android.app.Application;

import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.data.firebase.FirebaseAnalyticsTracker;
import com.alvato.botola.data.firebase.FirebaseRemoteConfigImpl;
import com.alvato.botola.data.repository.article.ArticleRepositoryImpl;
import com.alvato.botola.data.repository.classement.ClassementRepositoryImpl;
import com.alvato.botola.data.repository.classement.club.ClubRepositoryImpl;
import com.alvato.botola.data.repository.comment2.CommentRepositoryImpl;
import com.alvato.botola.data.repository.contact.ContactRepositoryImpl;
import com.alvato.botola.data.repository.session.FacebookRepository;
import com.alvato.botola.data.repository.match.MatchRepository;
import com.alvato.botola.data.repository.media2.MediaRepository;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.AppTimeFormatter;
import com.alvato.botola.ui.common.cache.CacheHolder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvato.botola.core.analytics.Analytics;
import com.alvato.botola.core.analytics.AnalyticsImpl;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.ui.common.AppUrlProvider;
import com.squareup.leakcanary.RefWatcher;
import okhttp3.HttpUrl;

public class AppModule
{
  /**
   * The instance given to AppComponent.Factory.create. provideApplication returns it, and from
   * there it reaches every factory that needs an Application.
   */
  private final BotolaApplication application;
  
  public AppModule(BotolaApplication paramBotolaApplication)
  {
    this.application = paramBotolaApplication;
  }
  
  Application provideApplication()
  {
    return this.application;
  }
  
  Navigator provideRouter(Preferences paramPreferences)
  {
    return new Navigator(paramPreferences);
  }
  
  /**
   * Pure upcast: the argument is returned unchanged, so ArticleRepository and
   * ArticleRepositoryImpl refer to the same object for this call. The next several methods follow
   * the same pattern.
   */
  ArticleRepository provideArticleRepository(ArticleRepositoryImpl paramArticleRepositoryImpl)
  {
    return paramArticleRepositoryImpl;
  }
  
  TopicRepository provideTopicRepository(ClubRepositoryImpl paramClubRepositoryImpl)
  {
    return paramClubRepositoryImpl;
  }
  
  SessionManager provideSessionManager(FacebookRepository paramFacebookRepository)
  {
    return paramFacebookRepository;
  }
  
  PreferencesRepository providePreferencesRepository(ClassementRepositoryImpl paramClassementRepositoryImpl)
  {
    return paramClassementRepositoryImpl;
  }
  
  /**
   * Ignores the application and reads the static CacheHolder. Whatever CacheHolder holds at call
   * time is returned, and CacheProviderFactory throws if that is null.
   */
  Cache<CachedData> provideCache()
  {
    return CacheHolder.get();
  }
  
  MediaApi provideMediaApi(MediaRepository paramMediaRepository)
  {
    return paramMediaRepository;
  }
  
  RemoteItemApi provideRemoteItemApi(CommentRepositoryImpl paramCommentRepositoryImpl)
  {
    return paramCommentRepositoryImpl;
  }
  
  ReportRemote provideReportRemote(ContactRepositoryImpl paramContactRepositoryImpl)
  {
    return paramContactRepositoryImpl;
  }
  
  ArticleDataSource provideArticleDataSource(MatchRepository paramMatchRepository)
  {
    return paramMatchRepository;
  }
  
  /**
   * The formatter receives only the application's Resources, not a Context.
   */
  TimeFormatter provideTimeFormatter(Application paramApplication)
  {
    return new AppTimeFormatter(paramApplication.getResources());
  }
  
  Preferences providePreferences(Application paramApplication)
  {
    // PreferencesProviderFactory calls this on each provide(), so FirebaseRemoteConfigImpl.create
    // runs once per call made through that factory.
    return FirebaseRemoteConfigImpl.create(paramApplication);
  }
  
  AnalyticsTracker provideAnalyticsTracker(Application paramApplication)
  {
    // getApplicationContext() is used, so the tracker's FirebaseAnalytics instance is tied to the
    // application context rather than to any shorter-lived context.
    return new FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(paramApplication.getApplicationContext()));
  }
  
    RefWatcher provideRefWatcher() {
        // LeakCanary's disabled watcher, so watch calls made on it do nothing.
        return RefWatcher.DISABLED;
    }

    Analytics provideAnalytics() {
        return new AnalyticsImpl();
    }

    ImageUrlBuilder provideImageUrlBuilder(HttpUrl baseUrl) {
        // HttpUrl's string form always includes a path, at least a slash after the host, so
        // AppUrlProvider receives a base string ending in that path.
        return new AppUrlProvider(baseUrl.toString());
    }
}

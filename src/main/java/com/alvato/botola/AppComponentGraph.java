/*
 * Lists the objects the application-wide dependency graph hands out, plus members-injection entry
 * points for BotolaApplication and SyncService. AppComponent extends this interface, and
 * AppModule's provide methods back several of the types here. Some of those methods return a
 * concrete repository unchanged as its interface; others build a new helper from the Application
 * or Preferences.
 */
package com.alvato.botola;

import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.squareup.picasso.Picasso;

public abstract interface AppComponentGraph
{
  /**
   * Five accessors return rx-preferences Preference objects. integerSource and secondIntegerSource
   * share the type Preference<Integer>, so only the method name tells them apart to callers.
   */
  public abstract com.f2prateek.rx.preferences.Preference<Boolean> lazyFlag();
  
  /**
   * cache() and analyticsBus() both have the type Cache<CachedData>; AppModule.provideCache
   * supplies that type from CacheHolder.get().
   */
  public abstract Cache<CachedData> cache();
  
  public abstract ClubCanRepository clubCanRepository();
  
  public abstract com.f2prateek.rx.preferences.Preference<Integer> secondIntegerSource();
  
  public abstract ArticleDataStoreFactory articleDataStoreFactory();
  
  public abstract com.f2prateek.rx.preferences.Preference<Integer> integerSource();
  
  public abstract void inject(BotolaApplication paramBotolaApplication);
  
  public abstract Preferences preferences();
  
  public abstract TeamImporterFactory teamImporterFactory();
  
  /**
   * AppModule resolves this to the ArticleRepositoryImpl it is given, TopicRepository to
   * ClubRepositoryImpl, and PreferencesRepository to ClassementRepositoryImpl, each returned as
   * the same object.
   */
  public abstract ArticleRepository articleRepository();
  
  public abstract TopicRepository topicRepository();
  
  /**
   * Returns the SessionManager bound to FacebookRepository.
   */
  public abstract SessionManager sessionManager();
  
  /**
   * Returns MediaApi, which AppModule binds to the MediaRepository it receives.
   */
  public abstract MediaApi itemRepository();
  
  public abstract PreferencesRepository preferencesRepository();
  
  /**
   * AppModule binds RemoteItemApi to CommentRepositoryImpl, ReportRemote to ContactRepositoryImpl,
   * and ArticleDataSource to MatchRepository.
   */
  public abstract RemoteItemApi remoteItemApi();
  
  public abstract ArticleDataSource articleDataSource();
  
  public abstract ReportRemote reportRemote();
  
  public abstract com.f2prateek.rx.preferences.Preference<FanwallItem> playerStream();
  
  public abstract Picasso picasso();
  
  public abstract AnalyticsTracker analytics();
  
  public abstract Cache<CachedData> analyticsBus();
  
  public abstract com.f2prateek.rx.preferences.Preference<String> stringSource();
  
  public abstract MatchRepositoryHolder matchRepositoryHolder();
  
  public abstract MediaRepositoryProvider mediaRepositoryProvider();
  
  /**
   * AppModule builds the Navigator from the Preferences binding.
   */
  public abstract Navigator navigator();
  
  public abstract ContentContainer contentContainer();
  
  public abstract ConnectivityChecker connectivityChecker();
  
  /**
   * AppModule backs this with an AppTimeFormatter over the application's Resources. It backs
   * imageUrlBuilder with an AppUrlProvider made from the string form of an HttpUrl.
   */
  public abstract TimeFormatter timeFormatter();
  
  public abstract ImageUrlBuilder imageUrlBuilder();
  
  public abstract void injectSyncService(SyncService paramSyncService);

  /** The form SyncService calls. */
  public abstract void inject(SyncService paramSyncService);
}

package com.alvato.botola;

import com.alvato.botola.core.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.data.CachedData;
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
import com.alvato.botola.domain.session.fanwall.FanwallItem;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.connectivity.ConnectivityChecker;
import com.squareup.picasso.Picasso;

/**
 * Everything the app graph exposes. Names do not always match the returned types, so go by the
 * type when looking up a binding.
 */
public abstract interface AppComponentGraph
{
  public abstract com.f2prateek.rx.preferences.Preference<Boolean> booleanPref();
  
  /**
   * Both cache() and analyticsBus() return Cache<CachedData>; the module's provider returns the
   * one shared holder instance.
   */
  public abstract Cache<CachedData> cache();
  
  public abstract ClubCanRepository clubCanRepository();
  
  public abstract com.f2prateek.rx.preferences.Preference<Integer> counterPref();
  
  public abstract ArticleDataStoreFactory dataFactory();
  
  public abstract com.f2prateek.rx.preferences.Preference<Integer> integerPref();
  
  /**
   * Fills injectable fields of the application; must run before those fields are read.
   */
  public abstract void inject(BotolaApplication paramBotolaApplication);
  
  public abstract Preferences preferences();
  
  public abstract TeamImporterFactory teamImporterFactory();
  
  public abstract ArticleRepository articleRepository();
  
  public abstract TopicRepository topicRepository();
  
  /**
   * Returns the SessionManager bound to FacebookRepository, despite the name.
   */
  public abstract SessionManager standingRepository();
  
  public abstract MediaApi mediaApi();
  
  public abstract PreferencesRepository preferencesRepository();
  
  public abstract RemoteItemApi remoteItemApi();
  
  /**
   * Returns the ArticleDataSource bound to MatchRepository.
   */
  public abstract ArticleDataSource lessonRepository();
  
  public abstract ReportRemote reportRemote();
  
  public abstract com.f2prateek.rx.preferences.Preference<FanwallItem> playerStream();
  
  public abstract Picasso picasso();
  
  public abstract AnalyticsTracker analyticsTracker();
  
  public abstract Cache<CachedData> analyticsBus();
  
  public abstract com.f2prateek.rx.preferences.Preference<String> locale();
  
  public abstract MatchRepositoryHolder matchRepository();
  
  public abstract MediaRepositoryProvider mediaRepository();
  
  /**
   * Returns the Navigator built from Preferences.
   */
  public abstract Navigator viewModelFactory();
  
  public abstract ContentContainer router();
  
  public abstract ConnectivityChecker swatchesProvider();
  
  /**
   * Returns the TimeFormatter built from application resources.
   */
  public abstract TimeFormatter resourcesProvider();
  
  public abstract ImageUrlBuilder resourcesHelper();
  
  /**
   * Fills injectable fields of the sync service; call before it uses them.
   */
  public abstract void injectSyncService(SyncService paramSyncService);
}

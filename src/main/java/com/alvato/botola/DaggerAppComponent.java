/*
 * Builds the application's object graph by hand-wiring factory providers: initialize() creates one
 * provider per binding, passes each the providers of its dependencies, and wraps every Provider
 * field in DoubleCheck, so each object is built on its first get() and reused afterwards. Nothing
 * is constructed inside initialize itself; the first accessor or inject call pulls only the chain
 * it needs, for example picasso() builds the Application, then the OkHttpClient, then Picasso.
 * Builder takes the required AppModule and default-constructs the other modules. Several accessors
 * read fields whose names differ from the type they hold, so check the mapping before renaming or
 * moving a field.
 */
package com.alvato.botola;

import android.app.Application;
import android.content.SharedPreferences;

import com.alvato.botola.core.analytics.Analytics;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.data.ClubFavorisFactory;
import com.alvato.botola.data.DataModule;
import com.alvato.botola.data.CacheFactory;
import com.alvato.botola.data.FbInfoFactory;
import com.alvato.botola.data.FirstLaunchFactory;
import com.alvato.botola.data.GsonFactory;
import com.alvato.botola.data.NetworkModule;
import com.alvato.botola.data.JourneeCanEnCoursFactory;
import com.alvato.botola.data.JourneeEnCoursFactory;
import com.alvato.botola.data.LastUpdateArticlesFactory;
import com.alvato.botola.data.LastUpdateCalendrierFactory;
import com.alvato.botola.data.LastUpdateCanCalendrierFactory;
import com.alvato.botola.data.LastUpdateClassementCanFactory;
import com.alvato.botola.data.LastUpdateClassementFactory;
import com.alvato.botola.data.LastUpdateFanwallFactory;
import com.alvato.botola.data.LastUpdateMediasFactory;
import com.alvato.botola.data.OkHttpClientFactory;
import com.alvato.botola.data.PicassoFactory;
import com.alvato.botola.data.RxPreferencesFactory;
import com.alvato.botola.data.SharedPreferencesFactory;
import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.api.FeedService;
import com.alvato.botola.data.api.FeedbackService;
import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.api.MatchService;
import com.alvato.botola.data.api.NetworkModuleProvideClientFactory;
import com.alvato.botola.data.api.NetworkModuleProvideRetrofitFactory;
import com.alvato.botola.data.api.MediaService;
import com.alvato.botola.data.api.ServiceModule;
import com.alvato.botola.data.api.ServiceModuleProvideBaseUrlFactory;
import com.alvato.botola.data.api.ServiceModuleProvideCompetitionServiceFactory;
import com.alvato.botola.data.api.ServiceModuleProvideFeedServiceFactory;
import com.alvato.botola.data.api.ServiceModuleProvideFeedbackServiceFactory;
import com.alvato.botola.data.api.ServiceModuleProvideForumServiceFactory;
import com.alvato.botola.data.api.ServiceModuleProvideMatchServiceFactory;
import com.alvato.botola.data.api.ServiceModuleProvideMediaServiceFactory;
import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.asset.AssetReader_Factory;
import com.alvato.botola.data.dao.ArticleDao;
import com.alvato.botola.data.dao.ArticleDaoFactory;
import com.alvato.botola.data.dao.CanClubDao;
import com.alvato.botola.data.dao.CanClubDaoFactory;
import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.dao.ClubDaoFactory;
import com.alvato.botola.data.dao.CommentDao;
import com.alvato.botola.data.dao.CommentDaoFactory;
import com.alvato.botola.data.dao.DatabaseHelper;
import com.alvato.botola.data.dao.DatabaseHelperFactory;
import com.alvato.botola.data.dao.MediaStore;
import com.alvato.botola.data.dao.ItemDaoFactory;
import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchCanStoreFactory;
import com.alvato.botola.data.dao.MatchStore;
import com.alvato.botola.data.dao.MatchStoreFactory;
import com.alvato.botola.data.dao.StrikerDao;
import com.alvato.botola.data.dao.StrikerDaoFactory;
import com.alvato.botola.data.entity.mapper.ArticleEntityDataMapper;
import com.alvato.botola.data.entity.mapper.ArticleEntityDataMapper_Factory;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper_Factory;
import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper;
import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper_Factory;
import com.alvato.botola.data.entity.mapper.MatchEntityDataMapper;
import com.alvato.botola.data.entity.mapper.MatchEntityDataMapper_Factory;
import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper_Factory;
import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;
import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper_Factory;
import com.alvato.botola.data.repository.article.ArticleRepositoryImplFactory;
import com.alvato.botola.data.repository.article.ArticleRepositoryImpl;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory_Factory;
import com.alvato.botola.data.repository.classement.ClassementRepositoryFactory;
import com.alvato.botola.data.repository.classement.ClassementRepositoryImpl;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.classement.ClubCanRepositoryFactory;
import com.alvato.botola.data.repository.classement.club.ClubRepositoryFactory;
import com.alvato.botola.data.repository.classement.club.ClubRepositoryImpl;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProviderFactory;
import com.alvato.botola.data.repository.classement.striker.source.StrikerRepositoryProvider;
import com.alvato.botola.data.repository.classement.striker.source.StrikerRepositoryProviderFactory;
import com.alvato.botola.data.repository.comment2.CommentRepositoryImpl;
import com.alvato.botola.data.repository.comment.CommentRepositoryImplFactory;
import com.alvato.botola.data.repository.comment.datasource.CommentRepositoryFactory;
import com.alvato.botola.data.repository.comment.CommentRepositoryFactoryProvider;
import com.alvato.botola.data.repository.contact.ContactRepositoryFactory;
import com.alvato.botola.data.repository.contact.ContactRepositoryImpl;
import com.alvato.botola.data.repository.session.FacebookRepository;
import com.alvato.botola.data.repository.session.FacebookRepositoryProvider;
import com.alvato.botola.data.repository.lancement.SyncService;
import com.alvato.botola.data.repository.lancement.SettingsStoreImpl;
import com.alvato.botola.data.repository.lancement.SyncService_MembersInjector;
import com.alvato.botola.data.repository.lancement.SettingsStoreImpl_Factory;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory_Factory;
import com.alvato.botola.data.repository.match.MatchRepository;
import com.alvato.botola.data.repository.match.MatchRepository_Factory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolderFactory;
import com.alvato.botola.data.repository.media2.MediaRepository;
import com.alvato.botola.data.repository.media.MediaRepositoryFactory;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider_Factory;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.ui.ContentContainerModule;
import com.alvato.botola.ui.ContentContainerModule_ProvideFactory;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.common.network.ConnectivityCheckerFactory;
import com.google.gson.Gson;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field is assigned once in initialize() and only read afterwards; the component
   * holds no other mutable state.
   */
  private Provider<Application> application;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Picasso> picasso;

  private Provider<RefWatcher> refWatcher;

  private Provider<Analytics> analytics;

  private Provider<Preferences> appModule;

  /**
   * Not wrapped in DoubleCheck: a MembersInjector keeps no instance, it only assigns fields on the
   * object handed to it.
   */
  private MembersInjector<BotolaApplication> applicationInjector;

  private Provider<ConnectivityChecker> navigator;

  /**
   * Holds the base HttpUrl, derived from the Preferences provider; both Retrofit and
   * ImageUrlBuilder are built from this one provider.
   */
  private Provider<HttpUrl> adapter;

  /**
   * Holds an OkHttpClient derived from okHttpClient by the API NetworkModule; Retrofit uses this
   * one, while Picasso uses okHttpClient directly.
   */
  private Provider<OkHttpClient> okHttpInterceptor;

  private Provider<Gson> gson;

  /**
   * The single Retrofit instance that every service provider below is created from, so all
   * services share one base URL, client and Gson.
   */
  private Provider<Retrofit> retrofit;

  private Provider<FeedService> apiService;

  /**
   * Shared DatabaseHelper; every DAO and store provider takes this one, so they all work on the
   * same helper instance.
   */
  private Provider<DatabaseHelper> database;

  private Provider<SharedPreferences> preferences;

  /**
   * Wraps the SharedPreferences from dataModule; every typed preference provider below, such as
   * clubFavoris, the lastUpdate fields, journeeEnCours, journeeCanEnCours, firstLaunch and
   * fanwallItems, is derived from it.
   */
  private Provider<com.f2prateek.rx.preferences.RxSharedPreferences> rxPreferences;

  private Provider<com.f2prateek.rx.preferences.Preference<String>> clubFavoris;

  private Provider<ArticleDao> articleDao;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateArticles;

  private Provider<AssetReader> assetReader;

  private Provider<ArticleDataStoreFactory> articleDataStore;

  private Provider<MediaService> mediaService;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateMedias;

  private Provider<MediaStore> itemDao;

  private Provider<MediaRepositoryProvider> mediaRepositoryProvider;

  private Provider<ClubDao> clubDao;

  private Provider<TeamImporterFactory> teamImporter;

  private Provider<ClubSourceProvider> clubSourceProvider;

  private Provider<ClubEntityDataMapper> clubEntityDataMapper;

  private Provider<StrikerDao> strikerDao;

  private Provider<StrikerRepositoryProvider> strikerRepositoryProvider;

  private Provider<StrikerEntityDataMapper> strikerEntityDataMapper;

  private Provider<CompetitionService> competitionService;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateClassement;

  private Provider<ClassementRepositoryImpl> classementRepository;

  private Provider<PreferencesRepository> preferencesRepository;

  private Provider<CanClubDao> canClubDao;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateClassementCan;

  private Provider<ClubCanRepository> clubCanRepository;

  private Provider<ForumService> forumService;

  private Provider<CommentDao> commentDao;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateFanwall;

  private Provider<CommentRepositoryFactory> commentRepositoryFactory;

  private Provider<CommentEntityDataMapper> commentEntityDataMapper;

  private Provider<CommentRepositoryImpl> commentRepository;

  private Provider<RemoteItemApi> remoteItemApi;

  private Provider<com.f2prateek.rx.preferences.Preference<Boolean>> firstLaunch;

  private Provider<MatchStore> matchStore;

  private Provider<MatchService> matchService;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCalendrier;

  private Provider<com.f2prateek.rx.preferences.Preference<Integer>> journeeCanEnCours;

  private Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCanCalendrier;

  private Provider<com.f2prateek.rx.preferences.Preference<Integer>> journeeEnCours;

  private Provider<MatchCanStore> matchCanStore;

  private Provider<MatchRepositoryHolder> matchRepositoryHolder;

  /**
   * Despite the name, holds the SettingsStoreImpl that SyncService receives; it is built from
   * articleDataStore, mediaRepositoryProvider, teamImporter, preferencesRepository,
   * clubCanRepository, remoteItemApi, firstLaunch and matchRepositoryHolder.
   */
  private Provider<SettingsStoreImpl> teamImport;

  /**
   * Cache supplied by DataModule; cache() returns it and SyncService injection receives it.
   */
  private Provider<Cache<CachedData>> retryHandler;

  private MembersInjector<SyncService> syncServiceInjector;

  /**
   * Despite the name, holds the Navigator returned by navigator(), built from AppModule and the
   * Preferences provider.
   */
  private Provider<Navigator> viewModelFactory;

  private Provider<ContentContainer> contentContainer;

  private Provider<ArticleEntityDataMapper> articleEntityDataMapper;

  private Provider<ArticleRepositoryImpl> articleRepositoryImpl;

  private Provider<ArticleRepository> articleRepository;

  private Provider<ClubRepositoryImpl> clubRepositoryImpl;

  private Provider<TopicRepository> topicRepository;

  private Provider<com.f2prateek.rx.preferences.Preference<FanwallItem>> fanwallItems;

  private Provider<FacebookRepository> facebookRepository;

  private Provider<SessionManager> sessionManager;

  private Provider<MediaEntityDataMapper> mediaEntityDataMapper;

  private Provider<MediaRepository> mediaRepository;

  /**
   * Holds the MediaApi that itemRepository() returns.
   */
  private Provider<MediaApi> newsRepository;

  private Provider<MatchEntityDataMapper> matchEntityDataMapper;

  private Provider<MatchRepository> matchRepository;

  /**
   * Holds the ArticleDataSource returned by articleDataSource(); it is built from matchRepository,
   * not from the article providers.
   */
  private Provider<ArticleDataSource> itemDataSource;

  private Provider<FeedbackService> feedbackService;

  private Provider<ContactRepositoryImpl> contactRepository;

  private Provider<ReportRemote> reportRemote;

  /**
   * Built by AppModule through CacheProviderFactory, a different provider from retryHandler, and
   * returned by analyticsBus().
   */
  private Provider<Cache<CachedData>> analyticsBus;

  private Provider<TimeFormatter> timeFormatter;

  private Provider<ImageUrlBuilder> imageUrlBuilder;

  /**
   * Returned by analytics(); it is a separate binding from the Analytics provider that is injected
   * into BotolaApplication.
   */
  private Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Private, so instances come only from Builder.build(). The assert runs only with JVM assertions
   * enabled, and build() always passes a non-null builder.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call gives a fresh Builder; only appModule has to be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields that were assigned above it, so moving an
   * assignment below its first use would hand a factory a null provider and fail on construction
   * or on the first get(). Only providers are created here; no module method runs until some get()
   * call reaches it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Root of the graph: many factories below, from the HTTP clients to the database, Preferences
    // and analytics tracker, take this Application provider.
    this.application =
        DoubleCheck.provider(ApplicationProviderFactory.create(builder.appModule));

    // Base HTTP client from the data NetworkModule; Picasso uses it directly and the API client
    // below is derived from it.
    this.okHttpClient =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, application));

    // Because Picasso is built with okHttpClient, image downloads go through the same base HTTP
    // client as the API.
    this.picasso =
        DoubleCheck.provider(
            PicassoFactory.create(builder.networkModule, application, okHttpClient));

    this.refWatcher =
        DoubleCheck.provider(ProvideRefWatcherFactory.create(builder.appModule));

    this.analytics =
        DoubleCheck.provider(ProvideAnalyticsFactory.create(builder.appModule));

    // The Preferences object: injected into BotolaApplication, returned by preferences(), and used
    // to build both the base URL and the Navigator.
    this.appModule =
        DoubleCheck.provider(PreferencesProviderFactory.create(builder.appModule, application));

    // Receives the same DoubleCheck providers that back picasso() and preferences(), so injected
    // fields and accessor results are the same instances.
    this.applicationInjector =
        BotolaApplicationMembersInjector.create(
            picasso, refWatcher, analytics, appModule);

    // The navigator field holds the ConnectivityChecker. It is exposed through connectivityChecker()
    // and injected into SyncService.
    this.navigator =
        DoubleCheck.provider(ConnectivityCheckerFactory.create(application));

    // The base URL is computed from Preferences, so the first request for Retrofit, any service or
    // ImageUrlBuilder also builds the Preferences object.
    this.adapter =
        DoubleCheck.provider(
            ServiceModuleProvideBaseUrlFactory.create(builder.serviceModule, appModule));

    this.okHttpInterceptor =
        DoubleCheck.provider(
            NetworkModuleProvideClientFactory.create(builder.apiNetworkModule, okHttpClient));

    this.gson =
        DoubleCheck.provider(
            GsonFactory.create(builder.dataModule));

    // Combines the base URL, the derived client and Gson; the first get() forces all three.
    this.retrofit =
        DoubleCheck.provider(
            NetworkModuleProvideRetrofitFactory.create(
                builder.apiNetworkModule, adapter, okHttpInterceptor, gson));

    this.apiService =
        DoubleCheck.provider(
            ServiceModuleProvideFeedServiceFactory.create(builder.serviceModule, retrofit));

    // The noOp members injector means DatabaseHelper gets no field injection, only its
    // Application.
    this.database =
        DoubleCheck.provider(
            DatabaseHelperFactory.create(MembersInjectors.<DatabaseHelper>noOp(), application));

    this.preferences =
        DoubleCheck.provider(
            SharedPreferencesFactory.create(builder.dataModule, application));

    this.rxPreferences =
        DoubleCheck.provider(
            RxPreferencesFactory.create(builder.dataModule, preferences));

    // clubFavoris feeds both articleDao and clubSourceProvider, so both read the same String
    // preference instance.
    this.clubFavoris =
        DoubleCheck.provider(
            ClubFavorisFactory.create(builder.dataModule, rxPreferences));

    this.articleDao =
        DoubleCheck.provider(ArticleDaoFactory.create(database, clubFavoris));

    this.lastUpdateArticles =
        DoubleCheck.provider(
            LastUpdateArticlesFactory.create(builder.dataModule, rxPreferences));

    this.assetReader =
        DoubleCheck.provider(AssetReader_Factory.create(application));

    // The article store combines the feed service, the local DAO, the last-update preference and
    // the asset reader.
    this.articleDataStore =
        DoubleCheck.provider(
            ArticleDataStoreFactory_Factory.create(
                apiService, articleDao, lastUpdateArticles, assetReader));

    this.mediaService =
        DoubleCheck.provider(
            ServiceModuleProvideMediaServiceFactory.create(builder.serviceModule, retrofit));

    this.lastUpdateMedias =
        DoubleCheck.provider(
            LastUpdateMediasFactory.create(builder.dataModule, rxPreferences));

    this.itemDao =
        DoubleCheck.provider(ItemDaoFactory.create(database));

    this.mediaRepositoryProvider =
        DoubleCheck.provider(
            MediaRepositoryProvider_Factory.create(mediaService, lastUpdateMedias, itemDao));

    this.clubDao =
        DoubleCheck.provider(ClubDaoFactory.create(database));

    // The team importer reads through assetReader and gson and is given clubDao.
    this.teamImporter =
        DoubleCheck.provider(TeamImporterFactory_Factory.create(
                assetReader,
                gson,
                clubDao));

    this.clubSourceProvider =
        DoubleCheck.provider(
            ClubSourceProviderFactory.create(clubFavoris, clubDao));

    this.clubEntityDataMapper =
        DoubleCheck.provider(ClubEntityDataMapper_Factory.create());

    this.strikerDao =
        DoubleCheck.provider(StrikerDaoFactory.create(database));

    this.strikerRepositoryProvider =
        DoubleCheck.provider(
            StrikerRepositoryProviderFactory.create(strikerDao));

    this.strikerEntityDataMapper =
        DoubleCheck.provider(StrikerEntityDataMapper_Factory.create());

    this.competitionService =
        DoubleCheck.provider(
            ServiceModuleProvideCompetitionServiceFactory.create(builder.serviceModule, retrofit));

    this.lastUpdateClassement =
        DoubleCheck.provider(
            LastUpdateClassementFactory.create(builder.dataModule, rxPreferences));

    // Takes eight providers: the club and striker sources with their mappers, the competition
    // service, the lastUpdateClassement preference, and clubDao and strikerDao.
    this.classementRepository =
        DoubleCheck.provider(
            ClassementRepositoryFactory.create(
                clubSourceProvider,
                clubEntityDataMapper,
                strikerRepositoryProvider,
                strikerEntityDataMapper,
                competitionService,
                lastUpdateClassement,
                clubDao,
                strikerDao));

    // AppModule wraps classementRepository into the PreferencesRepository that
    // preferencesRepository() returns and teamImport receives.
    this.preferencesRepository =
        DoubleCheck.provider(
            PreferencesRepositoryProviderFactory.create(builder.appModule, classementRepository));

    this.canClubDao =
        DoubleCheck.provider(CanClubDaoFactory.create(database));

    this.lastUpdateClassementCan =
        DoubleCheck.provider(
            LastUpdateClassementCanFactory.create(builder.dataModule, rxPreferences));

    // Shares competitionService and clubEntityDataMapper with classementRepository, but uses its
    // own DAO and last-update preference.
    this.clubCanRepository =
        DoubleCheck.provider(
            ClubCanRepositoryFactory.create(
                competitionService,
                clubEntityDataMapper,
                canClubDao,
                lastUpdateClassementCan));

    this.forumService =
        DoubleCheck.provider(
            ServiceModuleProvideForumServiceFactory.create(builder.serviceModule, retrofit));

    this.commentDao =
        DoubleCheck.provider(CommentDaoFactory.create(database));

    this.lastUpdateFanwall =
        DoubleCheck.provider(
            LastUpdateFanwallFactory.create(builder.dataModule, rxPreferences));

    // Comment chain: forumService, commentDao and lastUpdateFanwall form this factory, which with
    // the mapper forms commentRepository, which AppModule turns into the RemoteItemApi.
    this.commentRepositoryFactory =
        DoubleCheck.provider(
            CommentRepositoryFactoryProvider.create(forumService, commentDao, lastUpdateFanwall));

    this.commentEntityDataMapper =
        DoubleCheck.provider(CommentEntityDataMapper_Factory.create());

    this.commentRepository =
        DoubleCheck.provider(
            CommentRepositoryImplFactory.create(commentRepositoryFactory, commentEntityDataMapper));

    this.remoteItemApi =
        DoubleCheck.provider(
            RemoteItemApiProviderFactory.create(builder.appModule, commentRepository));

    this.firstLaunch =
        DoubleCheck.provider(
            FirstLaunchFactory.create(builder.dataModule, rxPreferences));

    this.matchStore =
        DoubleCheck.provider(MatchStoreFactory.create(database));

    this.matchService =
        DoubleCheck.provider(
            ServiceModuleProvideMatchServiceFactory.create(builder.serviceModule, retrofit));

    this.lastUpdateCalendrier =
        DoubleCheck.provider(
            LastUpdateCalendrierFactory.create(builder.dataModule, rxPreferences));

    this.journeeCanEnCours =
        DoubleCheck.provider(
            JourneeCanEnCoursFactory.create(builder.dataModule, rxPreferences));

    this.lastUpdateCanCalendrier =
        DoubleCheck.provider(
            LastUpdateCanCalendrierFactory.create(builder.dataModule, rxPreferences));

    this.journeeEnCours =
        DoubleCheck.provider(
            JourneeEnCoursFactory.create(builder.dataModule, rxPreferences));

    this.matchCanStore =
        DoubleCheck.provider(MatchCanStoreFactory.create(database));

    // Takes both match stores plus the lastUpdateCalendrier and journeeEnCours pair and the
    // lastUpdateCanCalendrier and journeeCanEnCours pair; matchRepository and teamImport both
    // depend on it.
    this.matchRepositoryHolder =
        DoubleCheck.provider(
            MatchRepositoryHolderFactory.create(
                matchStore,
                matchService,
                lastUpdateCalendrier,
                journeeEnCours,
                lastUpdateCanCalendrier,
                journeeCanEnCours,
                matchCanStore));

    // Because it aggregates eight providers, the first SyncService injection builds much of the
    // data layer at once, including Retrofit, the database and the Preferences.
    this.teamImport =
        DoubleCheck.provider(
            SettingsStoreImpl_Factory.create(
                articleDataStore,
                mediaRepositoryProvider,
                teamImporter,
                preferencesRepository,
                clubCanRepository,
                remoteItemApi,
                firstLaunch,
                matchRepositoryHolder));

    // The retryHandler and analyticsBus fields share the type Cache<CachedData>; both modules hand
    // out the one CacheHolder instance.
    this.retryHandler =
        DoubleCheck.provider(CacheFactory.create(builder.dataModule));

    // SyncService receives the ConnectivityChecker held in navigator, the SettingsStoreImpl held
    // in teamImport, and the retryHandler cache.
    this.syncServiceInjector =
        SyncService_MembersInjector.create(navigator, teamImport, retryHandler);

    // AppModule builds the Navigator from the Preferences provider; this field backs navigator().
    this.viewModelFactory =
        DoubleCheck.provider(
            NavigatorProviderFactory.create(builder.appModule, appModule));

    // The contentContainer field holds the ContentContainer. It is exposed through contentContainer().
    this.contentContainer =
        DoubleCheck.provider(
            ContentContainerModule_ProvideFactory.create(builder.contentContainerModule));

    // The fully qualified name resolves to the same mapper factory class imported above.
    this.articleEntityDataMapper =
        DoubleCheck.provider(com.alvato.botola.data.entity.mapper.ArticleEntityDataMapper_Factory.create());

    // articleRepositoryImpl is built from articleDataStore and articleEntityDataMapper, and
    // AppModule wraps it as the ArticleRepository that articleRepository() returns.
    this.articleRepositoryImpl =
        DoubleCheck.provider(
            ArticleRepositoryImplFactory.create(articleDataStore, articleEntityDataMapper));

    this.articleRepository =
        DoubleCheck.provider(
            ArticleRepositoryProviderFactory.create(builder.appModule, articleRepositoryImpl));

    // Reuses clubSourceProvider, so this repository and classementRepository share the same club
    // source instance.
    this.clubRepositoryImpl =
        DoubleCheck.provider(
            ClubRepositoryFactory.create(clubSourceProvider));

    this.topicRepository =
        DoubleCheck.provider(
            TopicRepositoryProviderFactory.create(builder.appModule, clubRepositoryImpl));

    // fanwallItems is a Preference<FanwallItem> built from rxPreferences and gson;
    // facebookRepository pairs it with forumService, and AppModule wraps that as SessionManager.
    this.fanwallItems =
        DoubleCheck.provider(
            FbInfoFactory.create(builder.dataModule, rxPreferences, gson));

    this.facebookRepository =
        DoubleCheck.provider(
            FacebookRepositoryProvider.create(fanwallItems, forumService));

    this.sessionManager =
        DoubleCheck.provider(
            SessionManagerProviderFactory.create(builder.appModule, facebookRepository));

    this.mediaEntityDataMapper =
        DoubleCheck.provider(com.alvato.botola.data.entity.mapper.MediaEntityDataMapper_Factory.create());

    // Built from the same mediaRepositoryProvider that teamImport and mediaRepositoryProvider()
    // use, then wrapped by AppModule as the MediaApi.
    this.mediaRepository =
        DoubleCheck.provider(
            MediaRepositoryFactory.create(mediaRepositoryProvider, mediaEntityDataMapper));

    this.newsRepository =
        DoubleCheck.provider(
            MediaApiProviderFactory.create(builder.appModule, mediaRepository));

    // This mapper takes gson, unlike the other entity mappers, which are built without arguments.
    this.matchEntityDataMapper =
        DoubleCheck.provider(com.alvato.botola.data.entity.mapper.MatchEntityDataMapper_Factory.create(
                gson));

    // Pairs matchRepositoryHolder with the match mapper; AppModule turns the result into the
    // ArticleDataSource held in itemDataSource.
    this.matchRepository =
        DoubleCheck.provider(MatchRepository_Factory.create(
                matchRepositoryHolder,
                matchEntityDataMapper));

    this.itemDataSource =
        DoubleCheck.provider(
            ArticleDataSourceProviderFactory.create(builder.appModule, matchRepository));

    this.feedbackService =
        DoubleCheck.provider(
            ServiceModuleProvideFeedbackServiceFactory.create(builder.serviceModule, retrofit));

    // contactRepository uses the feedback service and the Application; AppModule wraps it as
    // ReportRemote.
    this.contactRepository =
        DoubleCheck.provider(
            ContactRepositoryFactory.create(feedbackService, application));

    this.reportRemote =
        DoubleCheck.provider(
            ReportRemoteProviderFactory.create(builder.appModule, contactRepository));

    this.analyticsBus =
        DoubleCheck.provider(
            CacheProviderFactory.create(builder.appModule));

    this.timeFormatter =
        DoubleCheck.provider(
            TimeFormatterProviderFactory.create(builder.appModule, application));

    // Uses the same base URL provider as Retrofit.
    this.imageUrlBuilder =
        DoubleCheck.provider(
            ProvideImageUrlBuilderFactory.create(builder.appModule, adapter));

    this.analyticsTracker =
        DoubleCheck.provider(
            AnalyticsTrackerProviderFactory.create(builder.appModule, application));
  }

  /**
   * Called from BotolaApplication.onCreate right after the component is created.
   */
  @Override
  public void inject(BotolaApplication application) {
    applicationInjector.injectMembers(application);
  }

  @Override
  public void injectSyncService(SyncService service) {
    syncServiceInjector.injectMembers(service);
  }

  /**
   * Same effect as injectSyncService; this overload only delegates to it.
   */
  @Override
  public void inject(SyncService service) {
    injectSyncService(service);
  }

  /**
   * Reads viewModelFactory, the field that holds the Navigator.
   */
  @Override
  public Navigator navigator() {
    return viewModelFactory.get();
  }

  @Override
  public ContentContainer contentContainer() {
    return contentContainer.get();
  }

  @Override
  public Picasso picasso() {
    return picasso.get();
  }

  /**
   * Reads the field named navigator, which holds the ConnectivityChecker.
   */
  @Override
  public ConnectivityChecker connectivityChecker() {
    return navigator.get();
  }

  /**
   * The first call builds the whole article chain: Application, both HTTP clients, Preferences and
   * base URL, Gson, Retrofit, database, DAO, preferences, asset reader, store, mapper and
   * implementation; later calls return the cached repository.
   */
  @Override
  public ArticleRepository articleRepository() {
    return articleRepository.get();
  }

  @Override
  public TopicRepository topicRepository() {
    return topicRepository.get();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManager.get();
  }

  /**
   * Returns the MediaApi held in newsRepository.
   */
  @Override
  public MediaApi itemRepository() {
    return newsRepository.get();
  }

  @Override
  public PreferencesRepository preferencesRepository() {
    return preferencesRepository.get();
  }

  @Override
  public RemoteItemApi remoteItemApi() {
    return remoteItemApi.get();
  }

  /**
   * Returns the itemDataSource field, which is built from matchRepository.
   */
  @Override
  public ArticleDataSource articleDataSource() {
    return itemDataSource.get();
  }

  @Override
  public ReportRemote reportRemote() {
    return reportRemote.get();
  }

  @Override
  public ArticleDataStoreFactory articleDataStoreFactory() {
    return articleDataStore.get();
  }

  @Override
  public MediaRepositoryProvider mediaRepositoryProvider() {
    return mediaRepositoryProvider.get();
  }

  @Override
  public TeamImporterFactory teamImporterFactory() {
    return teamImporter.get();
  }

  @Override
  public MatchRepositoryHolder matchRepositoryHolder() {
    return matchRepositoryHolder.get();
  }

  @Override
  public ClubCanRepository clubCanRepository() {
    return clubCanRepository.get();
  }

  /**
   * Returns the firstLaunch preference.
   */
  @Override
  public com.f2prateek.rx.preferences.Preference<Boolean> lazyFlag() {
    return firstLaunch.get();
  }

  /**
   * Returns the clubFavoris preference.
   */
  @Override
  public com.f2prateek.rx.preferences.Preference<String> stringSource() {
    return clubFavoris.get();
  }

  /**
   * Returns the journeeCanEnCours preference.
   */
  @Override
  public com.f2prateek.rx.preferences.Preference<Integer> secondIntegerSource() {
    return journeeCanEnCours.get();
  }

  /**
   * Returns the journeeEnCours preference.
   */
  @Override
  public com.f2prateek.rx.preferences.Preference<Integer> integerSource() {
    return journeeEnCours.get();
  }

  /**
   * The same instance as cache().
   */
  @Override
  public Cache<CachedData> analyticsBus() {
    return analyticsBus.get();
  }

  /**
   * Reads retryHandler, the DataModule cache that SyncService also receives.
   */
  @Override
  public Cache<CachedData> cache() {
    return retryHandler.get();
  }

  /**
   * Returns the fanwallItems preference.
   */
  @Override
  public com.f2prateek.rx.preferences.Preference<FanwallItem> playerStream() {
    return fanwallItems.get();
  }

  @Override
  public TimeFormatter timeFormatter() {
    return timeFormatter.get();
  }

  @Override
  public ImageUrlBuilder imageUrlBuilder() {
    return imageUrlBuilder.get();
  }

  /**
   * Returns the appModule provider's Preferences, the same instance injected into
   * BotolaApplication.
   */
  @Override
  public Preferences preferences() {
    return appModule.get();
  }

  /**
   * Returns the AnalyticsTracker, not the Analytics injected into BotolaApplication.
   */
  @Override
  public AnalyticsTracker analytics() {
    return analyticsTracker.get();
  }

  /**
   * Only appModule can be set from outside; the five other modules are always created with their
   * no-argument constructors in build().
   */
  public static final class Builder {
    /**
     * The API NetworkModule, a different class from the data NetworkModule held in networkModule.
     */
    private com.alvato.botola.data.api.NetworkModule apiNetworkModule;

    private AppModule appModule;

    private ServiceModule serviceModule;

    private DataModule dataModule;

    private ContentContainerModule contentContainerModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Defaults are written onto the builder itself, so a second build() on the same builder reuses
     * those module objects and the given AppModule while creating new providers and therefore new
     * singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (apiNetworkModule == null) {
        this.apiNetworkModule = new com.alvato.botola.data.api.NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (contentContainerModule == null) {
        this.contentContainerModule = new ContentContainerModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

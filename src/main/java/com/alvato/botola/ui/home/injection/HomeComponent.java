/*
 * Declares what the home screen's dependency component supplies: injection into a HomeActivity,
 * plus accessors for connectivity checks, image loading, time formatting, a cache, repositories
 * and remote APIs. It extends ActivityComponent, so any implementation must also provide that
 * interface's members.
 */
package com.alvato.botola.ui.home.injection;

import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.ui.base.injection.component.ActivityComponent;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.squareup.picasso.Picasso;

/**
 * Component for {@link HomeActivity}
 */
public interface HomeComponent extends ActivityComponent {
  /**
   * Fills the activity's injected members; the activity can use them only after this call.
   */
  void inject(HomeActivity homeActivity);

  ConnectivityChecker getConnectivityChecker();

  Picasso getPicasso();

  TimeFormatter getTimeFormatter();

  /**
   * Returns the image URL builder.
   */
  ImageUrlBuilder getClientSupplier();

  /**
   * HomeComponentImpl answers this from its cacheProvider2, not from the cache provider it hands
   * to the home presenter.
   */
  Cache<CachedData> getCache();

  /**
   * Returns the ArticleRepository; the ArticleDataSource has its own accessor,
   * getArticleDataSource.
   */
  ArticleRepository getDataSource();

  TopicRepository getTopicRepository();

  MediaApi getMediaApi();

  PreferencesRepository getPreferencesRepository();

  ClubCanRepository getRepository();

  RemoteItemApi getRemoteItemApi();

  ReportRemote getReportRemote();

  ArticleDataSource getArticleDataSource();
}

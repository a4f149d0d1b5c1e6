/*
 * Creates a new MatchDetailPresenter on every get(), taking an ItemService and a MatchMapper from
 * the two providers in the order the presenter's constructor expects.
 */
package com.alvato.botola.ui.calendar.presenter;

import dagger.internal.Factory;

import com.alvato.botola.item.service.ItemService;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

public final class MatchDetailPresenterFactory implements Factory<MatchDetailPresenter> {
  private final javax.inject.Provider<ItemService> matchApiProvider;
  private final javax.inject.Provider<MatchMapper> repositoryProvider;

  public MatchDetailPresenterFactory(
      javax.inject.Provider<ItemService> matchApiProvider,
      javax.inject.Provider<MatchMapper> repositoryProvider) {
    // These checks run only with JVM assertions enabled; without them a null provider is stored
    // and throws NullPointerException on get().
    assert matchApiProvider != null;
    this.matchApiProvider = matchApiProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchDetailPresenter get() {
    return new MatchDetailPresenter(matchApiProvider.get(), repositoryProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<MatchDetailPresenter> create(
      javax.inject.Provider<ItemService> matchApiProvider,
      javax.inject.Provider<MatchMapper> repositoryProvider) {
    return new MatchDetailPresenterFactory(matchApiProvider, repositoryProvider);
  }
}

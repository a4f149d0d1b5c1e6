/*
 * Builds a new CalendarPresenter on each get() from a category service, a connectivity checker and
 * a match mapper, each pulled fresh from its own provider. Whether those values are shared between
 * presenters depends on the providers passed to create or the constructor.
 */
package com.alvato.botola.ui.calendar.presenter;

import dagger.internal.Factory;

import com.alvato.botola.item.service.CategoryService;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final javax.inject.Provider<CategoryService> matchApiProvider;
  private final javax.inject.Provider<ConnectivityChecker> connectivityProvider;
  private final javax.inject.Provider<MatchMapper> repositoryProvider;

  public CalendarPresenterFactory(
      javax.inject.Provider<CategoryService> matchApiProvider,
      javax.inject.Provider<ConnectivityChecker> connectivityProvider,
      javax.inject.Provider<MatchMapper> repositoryProvider) {
    // Asserts apply only with JVM assertions enabled; otherwise a null provider is kept and fails
    // with NullPointerException when get() calls it.
    assert matchApiProvider != null;
    this.matchApiProvider = matchApiProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Argument order matches the CalendarPresenter constructor: service, connectivity, mapper.
    return new CalendarPresenter(
        matchApiProvider.get(), connectivityProvider.get(), repositoryProvider.get());
  }

  public static Factory<CalendarPresenter> create(
      javax.inject.Provider<CategoryService> matchApiProvider,
      javax.inject.Provider<ConnectivityChecker> connectivityProvider,
      javax.inject.Provider<MatchMapper> repositoryProvider) {
    return new CalendarPresenterFactory(matchApiProvider, connectivityProvider, repositoryProvider);
  }
}

/*
 * Adapts ClassementModule.providePresenter to Dagger's Factory interface. It holds the module and
 * one provider per presenter argument, and each get() pulls fresh values from those providers and
 * asks the module for a new presenter. Any caching is up to whoever wraps this factory, such as
 * the DoubleCheck in ClassementComponent.
 */
package com.alvato.botola.ui.classement.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.alvato.botola.preferences.service.PreferencesService;
import com.alvato.botola.ui.classement.model.mapper.ClubStandingMapper;
import com.alvato.botola.ui.classement.model.mapper.StrikerMapper;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

public final class ClassementPresenterFactory implements Factory<ClassementPresenter> {
  private final ClassementModule module;

  private final Provider<PreferencesService> repositoryProvider;

  /**
   * rankingSourceProvider, sorterProvider and errorHandlerProvider carry the club mapper, the
   * striker mapper and the connectivity checker, in that order; the constructor and get() are
   * their only users.
   */
  private final Provider<ClubStandingMapper> rankingSourceProvider;

  private final Provider<StrikerMapper> sorterProvider;

  private final Provider<ConnectivityChecker> errorHandlerProvider;

  public ClassementPresenterFactory(
      ClassementModule module,
      Provider<PreferencesService> repositoryProvider,
      Provider<ClubStandingMapper> rankingSourceProvider,
      Provider<StrikerMapper> sorterProvider,
      Provider<ConnectivityChecker> errorHandlerProvider) {
    // These asserts fire only with assertions enabled. Otherwise a null provider is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rankingSourceProvider != null;
    this.rankingSourceProvider = rankingSourceProvider;
    assert sorterProvider != null;
    this.sorterProvider = sorterProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ClassementPresenter get() {
    // Arguments are passed by position, so their order must match providePresenter's parameter
    // list. A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            repositoryProvider.get(),
            rankingSourceProvider.get(),
            sorterProvider.get(),
            errorHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component, equivalent to calling the constructor.
   */
  public static Factory<ClassementPresenter> create(
      ClassementModule module,
      Provider<PreferencesService> repositoryProvider,
      Provider<ClubStandingMapper> rankingSourceProvider,
      Provider<StrikerMapper> sorterProvider,
      Provider<ConnectivityChecker> errorHandlerProvider) {
    return new ClassementPresenterFactory(
        module, repositoryProvider, rankingSourceProvider, sorterProvider, errorHandlerProvider);
  }
}

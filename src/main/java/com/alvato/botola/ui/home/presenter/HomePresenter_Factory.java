/*
 * Dagger factory whose get builds a fresh HomePresenter on every call, reading both providers anew
 * each time. Nothing is cached here, so any single-instance behaviour comes from whatever wraps
 * this factory.
 */
package com.alvato.botola.ui.home.presenter;

import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;

public final class HomePresenter_Factory implements dagger.internal.Factory<HomePresenter> {
  private final javax.inject.Provider<Cache<CachedData>> eventBus;
  private final javax.inject.Provider<SessionManager> profileRepo;

  @Override
  public HomePresenter get() {
    return newPresenter();
  }

  /**
   * The assertions run only with assertions enabled; otherwise a null provider fails later, in
   * newPresenter.
   */
  public HomePresenter_Factory(
      javax.inject.Provider<Cache<CachedData>> eventBus, javax.inject.Provider<SessionManager> profileRepo) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert profileRepo != null;
    this.profileRepo = profileRepo;
  }

  public HomePresenter newPresenter() {
    return new HomePresenter(eventBus.get(), profileRepo.get());
  }

  public static dagger.internal.Factory<HomePresenter> create(
      javax.inject.Provider<Cache<CachedData>> eventBus, javax.inject.Provider<SessionManager> profileRepo) {
    return new HomePresenter_Factory(eventBus, profileRepo);
  }
}

package com.alvato.botola.ui.home.presenter;

import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;

/**
 * Builds a new HomePresenter on every get, reading both providers each time.
 */
public final class HomePresenter_Factory implements a.a.b_2<HomePresenter> {
  private final javax.a.a_2<Cache<CachedData>> eventBus;
  private final javax.a.a_2<SessionManager> profileRepo;

  @Override
  public HomePresenter get() {
    return newPresenter();
  }

  public HomePresenter_Factory(
      javax.a.a_2<Cache<CachedData>> eventBus, javax.a.a_2<SessionManager> profileRepo) {
    // Asserts only run when assertions are enabled.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert profileRepo != null;
    this.profileRepo = profileRepo;
  }

  public HomePresenter newPresenter() {
    return new HomePresenter(eventBus.get(), profileRepo.get());
  }

  public static a.a.b_2<HomePresenter> create(
      javax.a.a_2<Cache<CachedData>> eventBus, javax.a.a_2<SessionManager> profileRepo) {
    return new HomePresenter_Factory(eventBus, profileRepo);
  }
}

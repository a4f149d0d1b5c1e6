/*
 * Presenter for the home screen that keeps all its work in one composite of subscriptions.
 * subscribeEvents listens on the cache for ServiceEvents, shows each unconsumed event's sync state
 * and then hands the event to consume. loadProfile pushes the logged-in user's header and message
 * to the view. attachView must be called before either stream emits, since both callbacks use
 * homeView directly, and detachView unsubscribes everything added so far.
 */
package com.alvato.botola.ui.home.presenter;

import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.core.cache.model.ServiceEvent;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.home.view.HomeView;

import rx.Observer;
import rx.Subscriber;

/**
 * Home presenter
 */

public class HomePresenter {

  private final Cache<CachedData> eventBus;
  private final SessionManager profileRepo;
  private HomeView homeView;
  /**
   * Both streams are added here so detachView can unsubscribe them together; clear leaves the
   * composite usable, so subscribing again after detachView still works.
   */
  private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  public HomePresenter(Cache<CachedData> eventBus, SessionManager profileRepo) {
    this.eventBus = eventBus;
    this.profileRepo = profileRepo;
  }

  public void attachView(HomeView homeView) {

    this.homeView = homeView;
  }

  public void subscribeEvents() {

    // Only events not yet consumed pass the filter, and they are observed on the scheduler passed
    // to observeOn, before the view is updated.
    subscriptions.add(eventBus.toObservable(ServiceEvent.class)
        .filter(ConsumedEventFilter.instance())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ServiceEvent>() {
          @Override public void onNext(ServiceEvent event) {
            handleEvent(event);
          }

          @Override public void onCompleted() {
            Logger.debug("onCompleted");
          }

          @Override public void onError(Throwable e) {
            Logger.error(e, e.getMessage());
          }

          public void handleEvent(ServiceEvent event) {
            Logger.debug("onNext called with: event Consumed : [%b] event = [%s]", event.isConsumed(), event);
            homeView.showSync(event.getSyncState());
            eventBus.consume(event);
          }
        }));
  }

  /**
   * Returns a boxed Boolean so the raw Func1 in ConsumedEventFilter can return it as the filter
   * predicate; true keeps the event.
   */
  static Boolean isNotConsumed(ServiceEvent event) {
    Logger.debug("Filter called with: event Consumed : [%b] event = [%s]", event.isConsumed(), event);
    return !event.isConsumed();
  }

  public void detachView() {
    subscriptions.clear();
  }

  public void loadProfile() {
    subscriptions.add(profileRepo.getLoggedInUser().subscribe(new Observer<FanwallItem>() {
      @Override public void onCompleted() {

      }

      // Errors are only logged, so the view gets no message on failure.
      @Override public void onError(Throwable e) {
        Logger.error(e, e.getMessage());
      }

      @Override public void onNext(FanwallItem fanwallItem) {
        handleProfile(fanwallItem);
      }

      public void handleProfile(FanwallItem profile) {
        // A null profile is still forwarded, as two null strings, so the view is called on every
        // emission.
        if (profile != null) {
          homeView.showProfile(profile.getMessageHeader(), profile.getMessage());
        } else {
          homeView.showProfile(null, null);
        }
      }
    }));
  }
}

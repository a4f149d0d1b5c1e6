/*
 * Stateless shared Func1 that casts each item to ServiceEvent and passes it through
 * HomePresenter.isNotConsumed; any other item type throws ClassCastException.
 */
package com.alvato.botola.ui.home.presenter;

import com.alvato.botola.core.cache.model.ServiceEvent;

import rx.functions.Func1;

final class ConsumedEventFilter implements Func1 {
  private static final ConsumedEventFilter INSTANCE = new ConsumedEventFilter();

  private ConsumedEventFilter() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return HomePresenter.isNotConsumed((ServiceEvent) object);
  }
}

package com.alvato.botola.ui.home.presenter;

import com.alvato.botola.core.cache.model.ServiceEvent;

import d.c.e;

/**
 * Singleton filter function: passes an event only while it is not consumed.
 */
final class ConsumedEventFilter implements e {
  private static final ConsumedEventFilter INSTANCE = new ConsumedEventFilter();

  private ConsumedEventFilter() {
  }

  public static e instance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object object) {
    // The cast fails if the stream carries anything other than ServiceEvent.
    return HomePresenter.isNotConsumed((ServiceEvent) object);
  }
}

/*
 * Defers a MatchCanStore.queryById lookup for one id, so Observable.fromCallable runs the database
 * query only when a subscriber arrives.
 */
package com.alvato.botola.data.dao;

import java.util.concurrent.Callable;

final class MatchCanByIdCallable implements Callable {
  private final MatchCanStore store;
  private final long id;

  private MatchCanByIdCallable(MatchCanStore store, long id) {  
    this.store = store;
    this.id = id;
  }

  public static Callable create(MatchCanStore store, long id) {  
    return new MatchCanByIdCallable(store, id);
  }

  @Override
  public Object call() throws Exception {  return store.queryById(id);
  }
}

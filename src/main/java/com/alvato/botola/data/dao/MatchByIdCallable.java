/*
 * Defers a MatchStore.queryById lookup for one id, so Observable.fromCallable runs the query at
 * subscription rather than when the Observable is built.
 */
package com.alvato.botola.data.dao;

import java.util.concurrent.Callable;

final class MatchByIdCallable implements Callable {
  private final MatchStore store;
  private final long id;

  private MatchByIdCallable(MatchStore store, long id) {  
    this.store = store;
    this.id = id;
  }

  public static Callable create(MatchStore store, long id) {  
    return new MatchByIdCallable(store, id);
  }

  @Override
  public Object call() throws Exception {  return store.queryById(id);
  }
}

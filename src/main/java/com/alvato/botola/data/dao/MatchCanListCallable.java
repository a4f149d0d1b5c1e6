/*
 * Captures a store and a journee value so that MatchCanStore.observeByJournee can run
 * queryByJournee lazily, once per subscription, returning those rows sorted by date.
 */
package com.alvato.botola.data.dao;

import java.util.concurrent.Callable;

final class MatchCanListCallable implements Callable {
  private final MatchCanStore store;
  private final int journee;

  private MatchCanListCallable(MatchCanStore store, int journee) {  
    this.store = store;
    this.journee = journee;
  }

  public static Callable create(MatchCanStore store, int journee) {  
    return new MatchCanListCallable(store, journee);
  }

  @Override
  public Object call() throws Exception {  return store.queryByJournee(journee);
  }
}

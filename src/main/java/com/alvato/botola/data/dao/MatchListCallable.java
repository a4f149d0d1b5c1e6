/*
 * Captures a store and a journee value so that MatchStore.observeByJournee can run queryByJournee
 * lazily, once per subscription, returning rows sorted by date.
 */
package com.alvato.botola.data.dao;

import java.util.concurrent.Callable;

final class MatchListCallable implements Callable {
  private final MatchStore store;
  private final int journee;

  private MatchListCallable(MatchStore store, int journee) {  
    this.store = store;
    this.journee = journee;
  }

  public static Callable create(MatchStore store, int journee) {  
    return new MatchListCallable(store, journee);
  }

  @Override
  public Object call() throws Exception {  return store.queryByJournee(journee);
  }
}

package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.api.MatchService;
import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchStore;

/**
 * Injection factory that builds a fresh holder on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class MatchRepositoryHolderFactory implements a.a.b_2<MatchRepositoryHolder> {
  private final javax.a.a_2<MatchStore> matchDaoProvider;

  private final javax.a.a_2<MatchService> apiProvider;

  private final javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider;

  private final javax.a.a_2<com.a.a.a.e<Integer>> journeeProvider;

  private final javax.a.a_2<com.a.a.a.e<Long>> canLastUpdateProvider;

  private final javax.a.a_2<com.a.a.a.e<Integer>> canJourneeProvider;

  private final javax.a.a_2<MatchCanStore> canDaoProvider;

  public MatchRepositoryHolderFactory(javax.a.a_2<MatchStore> matchDaoProvider,
                                      javax.a.a_2<MatchService> apiProvider,
                                      javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider,
                                      javax.a.a_2<com.a.a.a.e<Integer>> journeeProvider,
                                      javax.a.a_2<com.a.a.a.e<Long>> canLastUpdateProvider,
                                      javax.a.a_2<com.a.a.a.e<Integer>> canJourneeProvider,
                                      javax.a.a_2<MatchCanStore> canDaoProvider) {
    // Asserts only run with assertions enabled, so a null provider is otherwise caught later, when
    // get() dereferences it.
    assert matchDaoProvider != null;
    this.matchDaoProvider = matchDaoProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert lastUpdateProvider != null;
    this.lastUpdateProvider = lastUpdateProvider;
    assert journeeProvider != null;
    this.journeeProvider = journeeProvider;
    assert canLastUpdateProvider != null;
    this.canLastUpdateProvider = canLastUpdateProvider;
    assert canJourneeProvider != null;
    this.canJourneeProvider = canJourneeProvider;
    assert canDaoProvider != null;
    this.canDaoProvider = canDaoProvider;
  }

  @Override
  public MatchRepositoryHolder get() {
    return new MatchRepositoryHolder(
        matchDaoProvider.get(), apiProvider.get(), lastUpdateProvider.get(), journeeProvider.get(), canLastUpdateProvider.get(), canJourneeProvider.get(), canDaoProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it performs the same checks.
   */
  public static a.a.b_2<MatchRepositoryHolder> create(javax.a.a_2<MatchStore> matchDaoProvider,
      javax.a.a_2<MatchService> apiProvider,
      javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider,
      javax.a.a_2<com.a.a.a.e<Integer>> journeeProvider,
      javax.a.a_2<com.a.a.a.e<Long>> canLastUpdateProvider,
      javax.a.a_2<com.a.a.a.e<Integer>> canJourneeProvider,
      javax.a.a_2<MatchCanStore> canDaoProvider) {
    return new MatchRepositoryHolderFactory(matchDaoProvider, apiProvider, lastUpdateProvider, journeeProvider, canLastUpdateProvider, canJourneeProvider, canDaoProvider);
  }
}

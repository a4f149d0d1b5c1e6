/*
 * Dagger factory that builds a MatchRepositoryHolder from seven providers. The constructor stores
 * each provider after an assert that it is non-null; get() then asks every provider for a value
 * and passes them, in the holder constructor's order, to a new holder. The static create method
 * builds the factory with the same arguments as the constructor.
 */
package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.api.MatchService;
import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchStore;

public final class MatchRepositoryHolderFactory implements dagger.internal.Factory<MatchRepositoryHolder> {
  private final javax.inject.Provider<MatchStore> matchDaoProvider;

  private final javax.inject.Provider<MatchService> apiProvider;

  /**
   * The two Long providers and the two Integer providers have identical types, so only their
   * position tells the regular schedule's markers from the Can schedule's.
   */
  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider;

  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> journeeProvider;

  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> canLastUpdateProvider;

  private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> canJourneeProvider;

  private final javax.inject.Provider<MatchCanStore> canDaoProvider;

  public MatchRepositoryHolderFactory(javax.inject.Provider<MatchStore> matchDaoProvider,
                                      javax.inject.Provider<MatchService> apiProvider,
                                      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider,
                                      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> journeeProvider,
                                      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> canLastUpdateProvider,
                                      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> canJourneeProvider,
                                      javax.inject.Provider<MatchCanStore> canDaoProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails with NullPointerException on the first get().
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
    // Each call builds a new holder and reads every provider again, so the holder's lazy caching
    // spans only that one holder; whether the providers return shared instances is up to them.
    return new MatchRepositoryHolder(
        matchDaoProvider.get(), apiProvider.get(), lastUpdateProvider.get(), journeeProvider.get(), canLastUpdateProvider.get(), canJourneeProvider.get(), canDaoProvider.get());
  }

  public static dagger.internal.Factory<MatchRepositoryHolder> create(javax.inject.Provider<MatchStore> matchDaoProvider,
      javax.inject.Provider<MatchService> apiProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> journeeProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> canLastUpdateProvider,
      javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Integer>> canJourneeProvider,
      javax.inject.Provider<MatchCanStore> canDaoProvider) {
    // Same as calling the constructor, so the argument order must match it exactly.
    return new MatchRepositoryHolderFactory(matchDaoProvider, apiProvider, lastUpdateProvider, journeeProvider, canLastUpdateProvider, canJourneeProvider, canDaoProvider);
  }
}

/*
 * Builds a new MatchStore on every get from whatever helper the DatabaseHelper provider returns.
 * create is the static constructor used when wiring.
 */
package com.alvato.botola.data.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchStoreFactory implements Factory<MatchStore> {
  private final Provider<DatabaseHelper> helperProvider;

  public MatchStoreFactory(Provider<DatabaseHelper> helperProvider) {  
    // Checked only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public MatchStore get() {  
    return new MatchStore(helperProvider.get());
  }

  public static Factory<MatchStore> create(Provider<DatabaseHelper> helperProvider) {  
    return new MatchStoreFactory(helperProvider);
  }
}

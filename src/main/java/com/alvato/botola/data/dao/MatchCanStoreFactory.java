/*
 * Builds a new MatchCanStore on every get from whatever helper the DatabaseHelper provider
 * returns. create is the static constructor used to wire it.
 */
package com.alvato.botola.data.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchCanStoreFactory implements Factory<MatchCanStore> {
  private final Provider<DatabaseHelper> helperProvider;

  public MatchCanStoreFactory(Provider<DatabaseHelper> helperProvider) {  
    // Enforced only with assertions enabled; otherwise a null provider fails later, in get.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public MatchCanStore get() {  
    return new MatchCanStore(helperProvider.get());
  }

  public static Factory<MatchCanStore> create(Provider<DatabaseHelper> helperProvider) {  
    return new MatchCanStoreFactory(helperProvider);
  }
}

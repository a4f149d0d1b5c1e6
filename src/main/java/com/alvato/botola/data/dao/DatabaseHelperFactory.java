/*
 * Supplies DatabaseHelper instances to Dagger. Each get builds a new helper from the provided
 * Application, then runs the members injector on it before returning it. create is the static
 * entry that wires the two providers.
 */
package com.alvato.botola.data.dao;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> helperProvider;
  private final Provider<Application> applicationProvider;

  public DatabaseHelperFactory(MembersInjector<DatabaseHelper> helperProvider, Provider<Application> applicationProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseHelper get() {  
    return MembersInjectors.injectMembers(helperProvider, new DatabaseHelper(applicationProvider.get()));
  }

  public static Factory<DatabaseHelper> create(MembersInjector<DatabaseHelper> helperProvider, Provider<Application> applicationProvider) {  
    return new DatabaseHelperFactory(helperProvider, applicationProvider);
  }
}

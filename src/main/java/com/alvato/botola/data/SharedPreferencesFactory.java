/*
 * Dagger factory for SharedPreferences: get() resolves the Application and calls
 * DataModule.sharedPreferences, which opens the private "BotolaPro" file that the Rx preference
 * wrapper reads.
 */
package com.alvato.botola.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
    // Asserts apply only with assertions enabled, so null arguments can reach get() unchecked.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is looked up on each call; a null SharedPreferences from the module throws.
    return Preconditions.checkNotNull(module.sharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DataModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }
}

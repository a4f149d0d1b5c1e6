/*
 * Builds a ClubRepositoryImpl for the Dagger graph each time get or createRepository is called.
 * Each repository is handed the ClubSourceProvider that the injected provider returns at that
 * moment. The static create only wraps the constructor behind the Factory type.
 */
package com.alvato.botola.data.repository.classement.club;

import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubRepositoryFactory implements Factory<ClubRepositoryImpl> {
  private final Provider<ClubSourceProvider> providerProvider;

  @Override
  public ClubRepositoryImpl get() {
    return createRepository();
  }

  public ClubRepositoryFactory(Provider<ClubSourceProvider> providerProvider) {
    // Checked only when JVM assertions are enabled; with them off, a null provider surfaces as a
    // NullPointerException on the first get.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public ClubRepositoryImpl createRepository() {
    // The provider is asked again on every call, so each new repository wraps whatever instance it
    // returns then.
    return new ClubRepositoryImpl(providerProvider.get());
  }

  public static Factory<ClubRepositoryImpl> create(Provider<ClubSourceProvider> providerProvider) {
    return new ClubRepositoryFactory(providerProvider);
  }
}

/*
 * Dagger factory that builds a new ContactRepositoryImpl on each get or createRepository call. The
 * FeedbackService and the Android Application come from their injected providers at that moment.
 * The static create only wraps the constructor.
 */
package com.alvato.botola.data.repository.contact;

import android.app.Application;

import com.alvato.botola.data.api.FeedbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryFactory implements Factory<ContactRepositoryImpl> {
  private final Provider<FeedbackService> apiProvider;
  private final Provider<Application> applicationProvider;

  @Override
  public ContactRepositoryImpl get() {
    return createRepository();
  }

  public ContactRepositoryFactory(Provider<FeedbackService> apiProvider, Provider<Application> applicationProvider) {
    // Both null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // on the first get.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ContactRepositoryImpl createRepository() {
    // Both providers are queried per call, API first, then the application.
    return new ContactRepositoryImpl(apiProvider.get(), applicationProvider.get());
  }

  public static Factory<ContactRepositoryImpl> create(Provider<FeedbackService> apiProvider, Provider<Application> applicationProvider) {
    return new ContactRepositoryFactory(apiProvider, applicationProvider);
  }
}

package com.alvato.botola.ui.common.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
  private final Provider<Application> applicationProvider;

  public ConnectivityCheckerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return new ConnectivityChecker(applicationProvider.get());
  }

  public static Factory<ConnectivityChecker> create(Provider<Application> applicationProvider) {
    return new ConnectivityCheckerFactory(applicationProvider);
  }
}

/*
 * Builds a new AssetReader on each get() call, taking the Application from the injected Provider
 * at that moment; create() wraps a Provider in a new factory.
 */
package com.alvato.botola.data.asset;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetReader_Factory implements Factory<AssetReader> {
  private final Provider<Application> applicationProvider;

  public AssetReader_Factory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetReader get() {
    return new AssetReader(applicationProvider.get());
  }

  public static Factory<AssetReader> create(Provider<Application> applicationProvider) {
    return new AssetReader_Factory(applicationProvider);
  }
}

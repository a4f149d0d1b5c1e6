/*
 * Creates a new MatchEntityDataMapper on each get(), taking the Gson from the Provider at that
 * moment; the assert rejects a null Provider only when assertions are enabled.
 */
package com.alvato.botola.data.entity.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchEntityDataMapper_Factory implements Factory<MatchEntityDataMapper> {
  private final Provider<Gson> gsonProvider;

  public MatchEntityDataMapper_Factory(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MatchEntityDataMapper get() {
    return new MatchEntityDataMapper(gsonProvider.get());
  }

  public static Factory<MatchEntityDataMapper> create(Provider<Gson> gsonProvider) {
    return new MatchEntityDataMapper_Factory(gsonProvider);
  }
}

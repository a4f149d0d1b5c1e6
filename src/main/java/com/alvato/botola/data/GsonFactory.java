/*
 * Dagger factory returning DataModule.gson(); because that method builds new Gson() each call,
 * every get() yields a separate instance with default settings.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public GsonFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {
    return new GsonFactory(module);
  }
}

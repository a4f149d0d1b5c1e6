/*
 * Dagger factory that asks AppModule for the RefWatcher.
 */
package com.alvato.botola;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory for the RefWatcher. AppModule always returns the disabled watcher.
 */
public final class ProvideRefWatcherFactory
    implements Factory<RefWatcher> {
  private final AppModule module;

  public ProvideRefWatcherFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RefWatcher get() {
    // Each get() calls provideRefWatcher() anew; in the component it sits behind DoubleCheck, so
    // the injected field and getRefWatcher see one instance.
    return Preconditions.checkNotNull(
        module.provideRefWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(AppModule module) {
    return new ProvideRefWatcherFactory(module);
  }
}

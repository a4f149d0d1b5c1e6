/*
 * Supplies a MatchMapper by fetching an ImageUrlBuilder and a TimeFormatter from two providers and
 * passing them to DataModule.provideMatchMapper. The constructor and create only store the module
 * and the providers.
 */
package com.alvato.botola.ui.calendar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

public final class MatchMapperProviderFactory implements Factory<MatchMapper> {
  private final DataModule module;
  private final javax.inject.Provider<ImageUrlBuilder> dataProvider;
  private final javax.inject.Provider<TimeFormatter> configProvider;

  public MatchMapperProviderFactory(
      DataModule module,
      javax.inject.Provider<ImageUrlBuilder> dataProvider,
      javax.inject.Provider<TimeFormatter> configProvider) {
    // These assert checks run only when JVM assertions are enabled; with them off, a null module
    // or provider is stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public MatchMapper get() {
    // Calls both providers on every get(), and the module builds a new MatchMapper each time. The
    // argument order must match provideMatchMapper: image builder first, then time
    // formatter.
    return Preconditions.checkNotNull(
        module.provideMatchMapper(dataProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor with the same three arguments.
   */
  public static Factory<MatchMapper> create(
      DataModule module,
      javax.inject.Provider<ImageUrlBuilder> dataProvider,
      javax.inject.Provider<TimeFormatter> configProvider) {
    return new MatchMapperProviderFactory(module, dataProvider, configProvider);
  }
}

/*
 * Dagger factory that builds a fresh MatchMapper on every get(), taking the image URL builder and
 * time formatter from their providers at that moment rather than at construction.
 */
package com.alvato.botola.ui.calendar.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: a new MatchMapper from the current image URL builder and time formatter.
 */
public final class MatchMapper_Factory implements Factory<MatchMapper> {
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;
  private final Provider<TimeFormatter> timeFormatterProvider;

  public MatchMapper_Factory(
      Provider<ImageUrlBuilder> imageUrlBuilderProvider, Provider<TimeFormatter> timeFormatterProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public MatchMapper get() {
    return new MatchMapper(imageUrlBuilderProvider.get(), timeFormatterProvider.get());
  }

  /**
   * Static creation point that only wraps the two providers; no MatchMapper is made until get() is
   * called.
   */
  public static Factory<MatchMapper> create(
      Provider<ImageUrlBuilder> imageUrlBuilderProvider, Provider<TimeFormatter> timeFormatterProvider) {
    return new MatchMapper_Factory(imageUrlBuilderProvider, timeFormatterProvider);
  }
}

/*
 * Dagger factory that builds a new CommentViewMapper on every get(), using the ImageUrlBuilder the
 * provider returns at that moment; createMapper does the same.
 */
package com.alvato.botola.ui.fanwall.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentViewMapperFactory
    implements Factory<CommentViewMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public CommentViewMapperFactory(Provider<ImageUrlBuilder> provider) {
    // Checked only with assertions enabled; a null provider otherwise fails on the first get().
    assert provider != null;
    this.provider = provider;
  }

  public CommentViewMapper createMapper(){
    return new CommentViewMapper(provider.get());
  }

  @Override
  public CommentViewMapper get(){
    return new CommentViewMapper(provider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<CommentViewMapper> create(Provider<ImageUrlBuilder> provider){
    return new CommentViewMapperFactory(provider);
  }

}

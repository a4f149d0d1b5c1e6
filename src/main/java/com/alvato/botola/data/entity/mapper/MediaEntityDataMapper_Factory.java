/*
 * Enum singleton factory, where every get() call returns a new MediaEntityDataMapper.
 */
package com.alvato.botola.data.entity.mapper;

import dagger.internal.Factory;

public enum MediaEntityDataMapper_Factory implements Factory<MediaEntityDataMapper> {
  INSTANCE;

  @Override
  public MediaEntityDataMapper get() {
    return new MediaEntityDataMapper();
  }

  public static Factory<MediaEntityDataMapper> create() {
    return INSTANCE;
  }
}

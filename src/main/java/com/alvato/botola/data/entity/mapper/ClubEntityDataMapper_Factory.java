/*
 * Enum singleton factory, where every get() call returns a new ClubEntityDataMapper instead of
 * sharing one.
 */
package com.alvato.botola.data.entity.mapper;

import dagger.internal.Factory;

public enum ClubEntityDataMapper_Factory implements Factory<ClubEntityDataMapper> {
  INSTANCE;

  @Override
  public ClubEntityDataMapper get() {
    return new ClubEntityDataMapper();
  }

  public static Factory<ClubEntityDataMapper> create() {
    return INSTANCE;
  }
}

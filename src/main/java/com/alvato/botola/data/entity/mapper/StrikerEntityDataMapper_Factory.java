/*
 * Enum singleton factory, where each get() returns a fresh StrikerEntityDataMapper and create()
 * always hands back the same INSTANCE.
 */
package com.alvato.botola.data.entity.mapper;

import dagger.internal.Factory;

public enum StrikerEntityDataMapper_Factory implements Factory<StrikerEntityDataMapper> {
  INSTANCE;

  @Override
  public StrikerEntityDataMapper get() {
    return new StrikerEntityDataMapper();
  }

  public static Factory<StrikerEntityDataMapper> create() {
    return INSTANCE;
  }
}

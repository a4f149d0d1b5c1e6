/*
 * Enum singleton factory for CommentEntityDataMapper, where each get() builds a new mapper, which
 * holds no state.
 */
package com.alvato.botola.data.entity.mapper;

import dagger.internal.Factory;

public enum CommentEntityDataMapper_Factory implements Factory<CommentEntityDataMapper> {
  INSTANCE;

  @Override
  public CommentEntityDataMapper get() {
    return new CommentEntityDataMapper();
  }

  public static Factory<CommentEntityDataMapper> create() {
    return INSTANCE;
  }
}

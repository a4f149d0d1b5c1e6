/*
 * A single enum constant serves as the factory, yet each get() still constructs a fresh
 * ArticleEntityDataMapper.
 */
package com.alvato.botola.data.entity.mapper;

import dagger.internal.Factory;

public enum ArticleEntityDataMapper_Factory implements Factory<ArticleEntityDataMapper> {
  INSTANCE;

  @Override
  public ArticleEntityDataMapper get() {
    return new ArticleEntityDataMapper();
  }

  public static Factory<ArticleEntityDataMapper> create() {
    return INSTANCE;
  }
}

/*
 * Func1 that converts a CommentEntity list to domain comments with the captured mapper;
 * CommentRepositoryImpl.loadItems applies it to local comments.
 */
package com.alvato.botola.data.repository.comment2;

import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper;

import rx.functions.Func1;

import java.util.List;

final class CommentListMapper implements Func1 {
  private final CommentEntityDataMapper mapper;

  private CommentListMapper(CommentEntityDataMapper mapper) {
    this.mapper = mapper;
  }

  public static Func1 create(CommentEntityDataMapper mapper) {
    return new CommentListMapper(mapper);
  }

  @Override
  public Object call(Object entities) {
    // The raw cast assumes upstream emits a List<CommentEntity>; any other type throws
    // ClassCastException.
    return mapper.transform((List<CommentEntity>) entities);
  }
}

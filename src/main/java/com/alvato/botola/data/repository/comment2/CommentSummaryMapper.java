/*
 * Func1 that converts a CommentEntity list to domain comments with the captured mapper.
 * loadCachedItems applies it to cloud comments, so the post-success reload in searchItems also
 * passes through it.
 */
package com.alvato.botola.data.repository.comment2;

import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper;

import rx.functions.Func1;

import java.util.List;

final class CommentSummaryMapper implements Func1 {
  private final CommentEntityDataMapper mapper;

  private CommentSummaryMapper(CommentEntityDataMapper mapper) {
    this.mapper = mapper;
  }

  public static Func1 create(CommentEntityDataMapper mapper) {
    return new CommentSummaryMapper(mapper);
  }

  @Override
  public Object call(Object entities) {
    // The unchecked cast assumes a List<CommentEntity> input; any other type throws
    // ClassCastException.
    return mapper.transform((List<CommentEntity>) entities);
  }
}

/*
 * Stateless singleton Func1 that turns a CommentEntity list into its size;
 * CommentRepositoryImpl.countItems uses it on the cloud comment list.
 */
package com.alvato.botola.data.repository.comment2;

import com.alvato.botola.data.entity.CommentEntity;

import rx.functions.Func1;

import java.util.List;

final class CommentCountFunction implements Func1 {
  private static final CommentCountFunction INSTANCE = new CommentCountFunction();

  private CommentCountFunction() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object entities) {
    // The unchecked cast assumes a List<CommentEntity> comes from upstream; any other type throws
    // ClassCastException.
    return CommentRepositoryImpl.sizeOf((List<CommentEntity>) entities);
  }
}

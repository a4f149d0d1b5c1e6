/*
 * Reads and writes CommentEntity rows through the ORMLite DAO from DatabaseHelper. loadComments
 * and loadCommentsPage hand a callable to Observable.defer, so each query waits for a subscriber.
 * The callable calls queryComments or queryCommentsPage; both share fetchComments and rethrow a
 * SQLException unchecked. Saving deletes or upserts each comment according to its deleted flag.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.CommentEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class CommentDao {

    private final DatabaseHelper database;

    public CommentDao(DatabaseHelper database) {
        this.database = database;
    }

    public Observable<List<CommentEntity>> loadComments(long limit) {
        return Observable.defer(CommentQueryCallable.create(this, limit));
    }

    final Observable queryComments(long limit) {
        try {
            // The offset is fixed at 0, so loadComments(10) returns the same rows as
            // loadCommentsPage(0, 10).
            return Observable.just(fetchComments(0L, limit));
        } catch (SQLException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    public Observable<List<CommentEntity>> loadCommentsPage(long offset, long limit) {
        return Observable.defer(CommentPageQueryCallable.create(this, offset, limit));
    }

    final Observable queryCommentsPage(long offset, long limit) {
        try {
            return Observable.just(fetchComments(offset, limit));
        } catch (SQLException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private List<CommentEntity> fetchComments(long offset, long limit) throws SQLException {

        final Dao<CommentEntity, Long> commentDao = database.getCommentDao();
        // Comments are sorted newest first by date, and offset skips that many of the newest;
        // offset 10 with limit 10 returns the 11th to 20th newest.
        final QueryBuilder<CommentEntity, Long> builder = commentDao.queryBuilder()
                .offset(offset)
                .limit(limit)
                .orderBy("date", false);

        return commentDao.query(builder.prepare());
    }

    public void saveComments(List<CommentEntity> comments) throws SQLException {
        // Comments are saved one at a time; if one throws, the earlier ones stay saved and the
        // rest are skipped.
        for (CommentEntity comment : comments) {
            saveComment(comment);
        }
    }

    public void saveComment(CommentEntity comment) throws SQLException {
        // A deleted flag of 1 removes the row; any other value inserts or updates it.
        if (comment.getDeleted() == 1) {
            database.getCommentDao().delete(comment);
        } else {
            database.getCommentDao().createOrUpdate(comment);
        }
    }
}

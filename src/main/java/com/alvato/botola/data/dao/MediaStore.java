/*
 * Reads media rows newest first by mid, either as the first limit rows or as a page at an offset,
 * and writes incoming rows by upsert or delete. Both readers wrap their query in Observable.defer,
 * so it runs once per subscription, and both go through fetchRange.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.MediaEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.exceptions.Exceptions;
import rx.Observable;

import java.sql.SQLException;
import java.util.List;

/**
 * A store for {@link MediaEntity} objects that uses DataBase.
 */
public class MediaStore {

    private final DatabaseHelper helper;

    public MediaStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    public Observable<List<MediaEntity>> observeFirst(long limit) {
        // The query runs at subscription time; a limit of 0 returns every row.
        return Observable.defer(MediaFirstCallable.create(this, limit));
    }

    /**
     * Wraps the SQLException in an unchecked one through Exceptions.propagate, because Func0.call
     * declares no checked exception.
     */
    final Observable queryFirst(long limit) {
        try {
            return Observable.just(fetchRange(0, limit));
        } catch (SQLException e) {
            throw Exceptions.propagate(e);
        }
    }

    public Observable<List<MediaEntity>> observeRange(long offset, long limit) {
        return Observable.defer(ItemPageCallable.create(this, offset, limit));
    }

    /**
     * Same wrapping as queryFirst but with a caller-supplied offset; queryFirst is this with
     * offset 0.
     */
    final Observable queryRange(long offset, long limit) {
        try {
            return Observable.just(fetchRange(offset, limit));
        } catch (SQLException e) {
            throw Exceptions.propagate(e);
        }
    }

    private List<MediaEntity> fetchRange(long offset, long limit) throws SQLException {
        Dao<MediaEntity, Long> dao = helper.getMediaDao();
        QueryBuilder<MediaEntity, Long> queryBuilder = dao.queryBuilder();
        queryBuilder.offset(offset);
        // Descending mid puts the highest id first. With offset 20 and limit 10, the result is the
        // 21st through 30th rows in that order.
        queryBuilder.orderBy("mid", false);
        // a limit of 0 means no limit
        if (limit != 0) {
            queryBuilder.limit(limit);
        }
        PreparedQuery<MediaEntity> preparedQuery = queryBuilder.prepare();
        return dao.query(preparedQuery);
    }

    public void saveAll(List<MediaEntity> entities) throws SQLException {
        // Saves each entity separately with no transaction, so a failure keeps the rows written
        // before it. An empty list does nothing.
        for (MediaEntity entity : entities) {
            save(entity);
        }
    }

    public void save(MediaEntity entity) throws SQLException {
        Dao<MediaEntity, Long> dao = helper.getMediaDao();
        // A deleted flag of 1 deletes the row by the entity's id; any other value inserts or
        // updates it.
        if (entity.getDeleted() == 1) {
            dao.delete(entity);
        } else {
            dao.createOrUpdate(entity);
        }
    }
}

/*
 * Writes MatchCan rows received as entity lists and reads them back as Observables whose query
 * runs on subscription through the callable helpers. Reads and writes share the helper's cached
 * MatchCan DAO.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.MatchCanEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

/**
 * Persists match rows from MatchCanEntity through the helper's MatchCan DAO and exposes queries as
 * deferred Observable sources.
 */
public class MatchCanStore {

    private final DatabaseHelper helper;

    public MatchCanStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    public void saveAll(List<MatchCanEntity> entities) throws SQLException {
        // Each entity is saved on its own with no enclosing transaction, so a failure part way
        // leaves earlier rows written. An empty list does nothing.
        for (MatchCanEntity entity : entities) {
            save(entity);
        }
    }

    public void save(MatchCanEntity entity) throws SQLException {
        // A deleted flag of 1 removes the row matching the entity's id. Any other value inserts or
        // updates by id, so resending the same row leaves one copy.
        if (entity.getDeleted() == 1) {
            helper.getMatchCanDao().delete(entity);
        } else {
            helper.getMatchCanDao().createOrUpdate(entity);
        }
    }

    public Observable<List<MatchCanEntity>> observeByJournee(int journee) {
        return Observable.fromCallable(MatchCanListCallable.create(this, journee));
    }

    List queryByJournee(int journee) throws Exception {
        Dao<MatchCanEntity, Long> dao = helper.getMatchCanDao();
        QueryBuilder<MatchCanEntity, Long> queryBuilder = dao.queryBuilder();
        // journee is compared as a string, and results are ordered by date ascending. For example,
        // journee 3 returns every row whose journee is 3, earliest date first.
        queryBuilder.where().eq("journee", String.valueOf(journee));
        queryBuilder.orderBy("date", true);
        return dao.query(queryBuilder.prepare());
    }

    public Observable<MatchCanEntity> observeById(long matchId) {
        return Observable.fromCallable(MatchCanByIdCallable.create(this, matchId));
    }

    MatchCanEntity queryById(long matchId) throws Exception {
        Dao<MatchCanEntity, Long> dao = helper.getMatchCanDao();
        QueryBuilder<MatchCanEntity, Long> queryBuilder = dao.queryBuilder();
        // Matches the mid column rather than the DAO id. queryForFirst returns null when no row
        // matches, and only the first row when several do.
        queryBuilder.where().eq("mid", String.valueOf(matchId));
        return dao.queryForFirst(queryBuilder.prepare());
    }
}

/*
 * Writes match rows received as entity lists and reads them back as Observables whose query runs
 * on subscription through MatchListCallable and MatchByIdCallable. Reads and writes share the
 * helper's cached match DAO.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.MatchEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class MatchStore {

    private final DatabaseHelper helper;

    public MatchStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    public void saveAll(List<MatchEntity> entities) throws SQLException {
        // Saves one entity at a time with no transaction, so an exception leaves earlier rows
        // already written. An empty list is a no-op.
        for (MatchEntity entity : entities) {
            save(entity);
        }
    }

    public void save(MatchEntity entity) throws SQLException {
        // Deleted flag 1 removes the row with the entity's id. Any other value inserts or updates
        // by id.
        if (entity.getDeleted() == 1) {
            helper.getMatchDao().delete(entity);
        } else {
            helper.getMatchDao().createOrUpdate(entity);
        }
    }

    public Observable<List<MatchEntity>> observeByJournee(int journee) {
        return Observable.fromCallable(MatchListCallable.create(this, journee));
    }

    List queryByJournee(int journee) throws Exception {
        Dao<MatchEntity, Long> dao = helper.getMatchDao();
        QueryBuilder<MatchEntity, Long> queryBuilder = dao.queryBuilder();
        // Filters on journee as a string and sorts by date ascending. For example, journee 5
        // yields every row for 5, earliest first.
        queryBuilder.where().eq("journee", String.valueOf(journee));
        queryBuilder.orderBy("date", true);
        return dao.query(queryBuilder.prepare());
    }

    public Observable<MatchEntity> observeById(long matchId) {
        return Observable.fromCallable(MatchByIdCallable.create(this, matchId));
    }

    MatchEntity queryById(long matchId) throws Exception {
        Dao<MatchEntity, Long> dao = helper.getMatchDao();
        QueryBuilder<MatchEntity, Long> queryBuilder = dao.queryBuilder();
        // Looks up by the mid column. The result is null when nothing matches, and only the first
        // row when several match.
        queryBuilder.where().eq("mid", String.valueOf(matchId));
        return dao.queryForFirst(queryBuilder.prepare());
    }
}

/*
 * Reads and writes StrikerEntity rows through the ORMLite DAO from DatabaseHelper. loadStrikers
 * defers to StrikerQueryCallable, which calls queryStrikers. Both queryStrikers and fetchStrikers
 * sort by buts through fetchStrikersOrderedBy. Saving deletes or upserts each striker according to
 * its deleted flag.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.StrikerEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class StrikerDao {

    private final DatabaseHelper database;

    public StrikerDao(DatabaseHelper database) {
        this.database = database;
    }

    public Observable<List<StrikerEntity>> loadStrikers() {
        return Observable.defer(StrikerQueryCallable.create(this));
    }

    final Observable queryStrikers() {
        try {
            return Observable.just(fetchStrikersOrderedBy("buts"));
        } catch (SQLException e) {
            // Rethrows the SQLException unchecked, so defer emits it as onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    public List<StrikerEntity> fetchStrikers() throws SQLException {
        return fetchStrikersOrderedBy("buts");
    }

    /**
     * The column is passed to orderBy as given and sorted descending; ties fall back to name
     * ascending, so two strikers with 7 buts appear in alphabetical order.
     */
    public List<StrikerEntity> fetchStrikersOrderedBy(String column) throws SQLException {
        final Dao<StrikerEntity, Long> strikerDao = database.getStrikerDao();
        final QueryBuilder<StrikerEntity, Long> builderStriker = strikerDao.queryBuilder()
                .orderBy(column, false)
                .orderBy("name", true);
        return strikerDao.query(builderStriker.prepare());
    }

    public void saveStrikers(List<StrikerEntity> strikers) throws SQLException {
        for (StrikerEntity striker : strikers) {
            saveStriker(striker);
        }
    }

    public void saveStriker(StrikerEntity striker) throws SQLException {
        final Dao<StrikerEntity, Long> strikerDao = database.getStrikerDao();
        // A deleted flag of 1 removes the row; any other value upserts it.
        if (striker.getDeleted() == 1) {
            strikerDao.delete(striker);
        } else {
            strikerDao.createOrUpdate(striker);
        }
    }
}

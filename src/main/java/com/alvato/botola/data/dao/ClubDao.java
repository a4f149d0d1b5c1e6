/*
 * Reads and writes ClubEntity rows through the ORMLite DAO from DatabaseHelper, with both Rx and
 * blocking entry points. loadClubs and loadClubNames defer their queries to subscription time
 * through small callables. Those callables call back into queryClubs or queryClubNames, which run
 * the fetch methods and turn a SQLException into an unchecked stream error. Saving deletes or
 * upserts each club according to its deleted flag.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.ClubEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class ClubDao {

    private final DatabaseHelper database;

    public ClubDao(DatabaseHelper database) {
        this.database = database;
    }

    public Observable<List<ClubEntity>> loadClubs() {
        return Observable.defer(ClubQueryCallable.create(this));
    }

    final Observable queryClubs() {
        try {
            return Observable.just(fetchClubs());
        } catch (SQLException e) {
            // Exceptions.propagate wraps the checked SQLException so defer can emit it as onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    public List<ClubEntity> fetchClubs() throws SQLException {

        final Dao<ClubEntity, Long> clubDao = database.getClubDao();
        final QueryBuilder<ClubEntity, Long> builderClub = clubDao.queryBuilder()
                .orderBy("classement", true);
        return clubDao.query(builderClub.prepare());
    }

    public Observable<List<String>> loadClubNames() {
        return Observable.defer(ClubNameQueryCallable.create(this));
    }

    final Observable queryClubNames() {
        try {
            return Observable.just(fetchClubNames());
        } catch (SQLException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private List<String> fetchClubNames() throws SQLException {

        final Dao<ClubEntity, Long> clubDao = database.getClubDao();
        // Names come back in ascending alphabetical order; no distinct is applied, so a name
        // stored twice appears twice.
        final QueryBuilder<ClubEntity, Long> builderClub = clubDao.queryBuilder()
                .selectColumns("name")
                .orderBy("name", true);
        // only the name column is selected, so each row holds a single value
        return clubDao.queryRaw(builderClub.prepareStatementString(), new RawRowMapper<String>() {
            @Override
            public String mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
                return resultColumns[0];
            }
        }).getResults();
    }

    public void saveClubs(List<ClubEntity> clubs) throws SQLException {
        for (ClubEntity club : clubs) {
            saveClub(club);
        }
    }

    public void saveClub(ClubEntity club) throws SQLException {
        // A deleted flag of 1 removes the row; any other value inserts or updates it.
        if (club.getDeleted() == 1) {
            database.getClubDao().delete(club);
        } else {
            database.getClubDao().createOrUpdate(club);
        }
    }
}

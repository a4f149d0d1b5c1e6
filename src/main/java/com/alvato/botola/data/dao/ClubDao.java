package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.ClubEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.QueryBuilder;

import d.e_2;

import java.sql.SQLException;
import java.util.List;

/**
 * League club storage: the full standings and a name list.
 */
public class ClubDao {

    private final DatabaseHelper database;

    public ClubDao(DatabaseHelper database) {
        this.database = database;
    }

    public e_2<List<ClubEntity>> loadClubs() {
        return e_2.a(ClubQueryCallable.create(this));
    }

    /**
     * Wraps a SQLException in an unchecked error for the stream.
     */
    final e_2 queryClubs() {
        try {
            return e_2.a(fetchClubs());
        } catch (SQLException e) {
            throw d.b.b_2.a(e);
        }
    }

    /**
     * Ascending by rank, so the first club has the lowest rank value.
     */
    public List<ClubEntity> fetchClubs() throws SQLException {

        final Dao<ClubEntity, Long> clubDao = database.getClubDao();
        final QueryBuilder<ClubEntity, Long> builderClub = clubDao.queryBuilder()
                .orderBy("classement", true);
        return clubDao.query(builderClub.prepare());
    }

    public e_2<List<String>> loadClubNames() {
        return e_2.a(ClubNameQueryCallable.create(this));
    }

    /**
     * Wraps a SQLException in an unchecked error for the stream.
     */
    final e_2 queryClubNames() {
        try {
            return e_2.a(fetchClubNames());
        } catch (SQLException e) {
            throw d.b.b_2.a(e);
        }
    }

    /**
     * Names sorted alphabetically; duplicate names are kept.
     */
    private List<String> fetchClubNames() throws SQLException {

        final Dao<ClubEntity, Long> clubDao = database.getClubDao();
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

    /**
     * Not transactional: a failure partway leaves the earlier clubs saved.
     */
    public void saveClubs(List<ClubEntity> clubs) throws SQLException {
        for (ClubEntity club : clubs) {
            saveClub(club);
        }
    }

    /**
     * A deleted flag of 1 removes the row; anything else inserts or updates it.
     */
    public void saveClub(ClubEntity club) throws SQLException {
        if (club.getDeleted() == 1) {
            database.getClubDao().delete(club);
        } else {
            database.getClubDao().createOrUpdate(club);
        }
    }
}

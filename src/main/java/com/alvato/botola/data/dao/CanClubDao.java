/*
 * Reads and stores ClubCanEntity rows through the ORMLite DAO from DatabaseHelper, synchronously,
 * passing any SQLException on to the caller.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.data.entity.ClubCanEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class CanClubDao {

    private final DatabaseHelper database;

    public CanClubDao(DatabaseHelper database) {
        this.database = database;
    }

    public List<ClubCanEntity> fetchCanClubs() throws SQLException {

        final Dao<ClubCanEntity, Long> clubDao = database.getClubCanDao();
        // Sorted by groupe ascending, then by classement ascending within each group, so the rows
        // of one group sit together.
        final QueryBuilder<ClubCanEntity, Long> builderClub = clubDao.queryBuilder()
                .orderBy("groupe", true)
                .orderBy("classement", true);
        return clubDao.query(builderClub.prepare());
    }

    public void saveCanClubs(List<ClubCanEntity> clubs) throws SQLException {
        // Each entity is written by its own call; if one throws, the entities before it stay
        // written and the ones after it are skipped.
        for (ClubCanEntity club : clubs) {
            saveCanClub(club);
        }
    }

    public void saveCanClub(ClubCanEntity club) throws SQLException {
        // A deleted flag of 1 removes the row; any other value upserts it.
        if (club.getDeleted() == 1) {
            database.getClubCanDao().delete(club);
        } else {
            database.getClubCanDao().createOrUpdate(club);
        }
    }
}

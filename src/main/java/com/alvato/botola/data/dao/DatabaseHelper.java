/*
 * Opens the app's SQLite database through ORMLite. It creates the eight entity tables on first
 * install, migrates older schemas in onUpgrade, and hands out one lazily built DAO per entity
 * type. The stores in this package reach their tables only through these getters. A DAO is created
 * on first request and reused until close clears the cached reference. onUpgrade keys off the
 * version passed to the constructor, so any stored version below it runs the migration branches.
 */
package com.alvato.botola.data.dao;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.data.entity.ClubCanEntity;
import com.alvato.botola.data.entity.ClubEntity;
import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;
import com.alvato.botola.data.entity.MediaEntity;
import com.alvato.botola.data.entity.StrikerEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Cached DAOs, each keyed by a Long id and null until its getter first runs.
     */
    private Dao<ArticleEntity, Long> articleDao;
    private Dao<ClubEntity, Long>    clubDao;
    private Dao<MediaEntity, Long>   mediaDao;
    private Dao<StrikerEntity, Long> strikerDao;
    private Dao<CommentEntity, Long> commentDao;
    private Dao<MatchEntity, Long>   matchDao;
    private Dao<MatchCanEntity, Long> matchCanDao;
    private Dao<ClubCanEntity, Long>  clubCanDao;

    public DatabaseHelper(Application application) {
        // 100002 is the schema version; when the stored version is lower, the framework calls
        // onUpgrade with the stored value as oldVersion.
        super(application, "database.sqlite", null, 100002);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Runs only when no database file exists yet, so every table is created here. A table
            // added later must also be created in onUpgrade for existing installs.
            TableUtils.createTable(connectionSource, ArticleEntity.class);
            TableUtils.createTable(connectionSource, ClubEntity.class);
            TableUtils.createTable(connectionSource, MediaEntity.class);
            TableUtils.createTable(connectionSource, StrikerEntity.class);
            TableUtils.createTable(connectionSource, CommentEntity.class);
            TableUtils.createTable(connectionSource, MatchEntity.class);
            TableUtils.createTable(connectionSource, MatchCanEntity.class);
            TableUtils.createTable(connectionSource, ClubCanEntity.class);
        } catch (SQLException e) {
            // SQLException is checked and this override cannot declare it, so it is rethrown
            // unchecked and opening the database fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database,
                          ConnectionSource connectionSource,
                          int oldVersion,
                          int newVersion) {
        // Version 5 databases get the fbid column without a check. Version 40101 checks first
        // because ALTER TABLE ADD COLUMN fails when the column already exists. The two branches
        // are exclusive, so other old versions skip the column entirely.
        if (oldVersion == 5) {
            database.execSQL("ALTER TABLE `Comment` ADD COLUMN fbid INTEGER");
        } else if (oldVersion == 40101) {
            if (!hasColumn(database, "Comment", "fbid")) {
                database.execSQL("ALTER TABLE `Comment` ADD COLUMN fbid INTEGER");
            }
        }
        // This runs independently of the branch above. An upgrade from 5 both adds fbid and
        // creates the two tables, since 5 <= 100001.
        if (oldVersion <= 100001) {
            try {
                TableUtils.createTable(connectionSource, MatchCanEntity.class);
                TableUtils.createTable(connectionSource, ClubCanEntity.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the DAO on first call; later calls return the same instance until close clears it.
     */
    public Dao<ArticleEntity, Long> getArticleDao() throws SQLException {
        if (articleDao == null) {
            articleDao = DaoManager.createDao(getConnectionSource(), ArticleEntity.class);
        }
        return articleDao;
    }

    public Dao<ClubEntity, Long> getClubDao() throws SQLException {
        if (clubDao == null) {
            clubDao = DaoManager.createDao(getConnectionSource(), ClubEntity.class);
        }
        return clubDao;
    }

    public Dao<MediaEntity, Long> getMediaDao() throws SQLException {
        if (mediaDao == null) {
            mediaDao = DaoManager.createDao(getConnectionSource(), MediaEntity.class);
        }
        return mediaDao;
    }

    public Dao<StrikerEntity, Long> getStrikerDao() throws SQLException {
        if (strikerDao == null) {
            strikerDao = DaoManager.createDao(getConnectionSource(), StrikerEntity.class);
        }
        return strikerDao;
    }

    public Dao<CommentEntity, Long> getCommentDao() throws SQLException {
        if (commentDao == null) {
            commentDao = DaoManager.createDao(getConnectionSource(), CommentEntity.class);
        }
        return commentDao;
    }

    public Dao<MatchEntity, Long> getMatchDao() throws SQLException {
        if (matchDao == null) {
            matchDao = DaoManager.createDao(getConnectionSource(), MatchEntity.class);
        }
        return matchDao;
    }

    public Dao<MatchCanEntity, Long> getMatchCanDao() throws SQLException {
        if (matchCanDao == null) {
            matchCanDao = DaoManager.createDao(getConnectionSource(), MatchCanEntity.class);
        }
        return matchCanDao;
    }

    public Dao<ClubCanEntity, Long> getClubCanDao() throws SQLException {
        if (clubCanDao == null) {
            clubCanDao = DaoManager.createDao(getConnectionSource(), ClubCanEntity.class);
        }
        return clubCanDao;
    }

    @Override
    public void close() {
        // Closes the connection source first, then drops these cached DAOs so the next getter call
        // builds a fresh one.
        super.close();
        articleDao = null;
        clubDao    = null;
        mediaDao   = null;
        strikerDao = null;
        commentDao = null;
        matchDao   = null;
    }

    private boolean hasColumn(SQLiteDatabase db, String tableName, String columnToCheck) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                if (columnToCheck.equalsIgnoreCase(name)) {
                    cursor.close();
                    return true;
                }
            }
            cursor.close();
        }

        return false;
    }
}

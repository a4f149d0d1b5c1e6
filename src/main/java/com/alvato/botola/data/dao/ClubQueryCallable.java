/*
 * Deferred body for ClubDao.loadClubs: each subscription invokes call(), which runs queryClubs
 * against the database again.
 */
package com.alvato.botola.data.dao;

final class ClubQueryCallable implements rx.functions.Func0 {

    private final ClubDao dao;

    private ClubQueryCallable(ClubDao dao) {
        this.dao = dao;
    }

    public static rx.functions.Func0 create(ClubDao dao) {
        return new ClubQueryCallable(dao);
    }

    @Override
    public Object call() {
        return dao.queryClubs();
    }
}

/*
 * Deferred body for ClubDao.loadClubNames: every subscription calls call(), which runs
 * queryClubNames again.
 */
package com.alvato.botola.data.dao;

final class ClubNameQueryCallable implements rx.functions.Func0 {

    private final ClubDao dao;

    private ClubNameQueryCallable(ClubDao dao) {
        this.dao = dao;
    }

    public static rx.functions.Func0 create(ClubDao dao) {
        return new ClubNameQueryCallable(dao);
    }

    @Override
    public Object call() {
        return dao.queryClubNames();
    }
}

package com.alvato.botola.data.dao;

/**
 * Deferred standings query, run when the stream subscribes.
 */
final class ClubQueryCallable implements d.c.d_2 {

    private final ClubDao dao;

    private ClubQueryCallable(ClubDao dao) {
        this.dao = dao;
    }

    public static d.c.d_2 create(ClubDao dao) {
        return new ClubQueryCallable(dao);
    }

    @Override
    public Object call() {
        return dao.queryClubs();
    }
}

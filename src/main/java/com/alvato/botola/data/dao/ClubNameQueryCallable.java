package com.alvato.botola.data.dao;

/**
 * Deferred club name query, run when the stream subscribes.
 */
final class ClubNameQueryCallable implements d.c.d_2 {

    private final ClubDao dao;

    private ClubNameQueryCallable(ClubDao dao) {
        this.dao = dao;
    }

    public static d.c.d_2 create(ClubDao dao) {
        return new ClubNameQueryCallable(dao);
    }

    @Override
    public Object call() {
        return dao.queryClubNames();
    }
}

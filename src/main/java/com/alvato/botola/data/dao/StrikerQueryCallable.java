/*
 * Deferred body for StrikerDao.loadStrikers; each subscription calls call(), which runs
 * queryStrikers again.
 */
package com.alvato.botola.data.dao;

final class StrikerQueryCallable implements rx.functions.Func0 {

    private final StrikerDao dao;

    private StrikerQueryCallable(StrikerDao dao) {
        this.dao = dao;
    }

    public static rx.functions.Func0 create(StrikerDao dao) {
        return new StrikerQueryCallable(dao);
    }

    @Override
    public Object call() {
        return dao.queryStrikers();
    }
}

/*
 * Captures an offset and a limit so that Observable.defer can pass them to MediaStore.queryRange
 * at subscription. Each call() runs queryRange again with the same values.
 */
package com.alvato.botola.data.dao;

final class ItemPageCallable implements rx.functions.Func0 {

    private final MediaStore itemDao;
    private final long offset;
    private final long limit;

    private ItemPageCallable(MediaStore itemDao, long offset, long limit) {
        this.itemDao = itemDao;
        this.offset = offset;
        this.limit = limit;
    }

    public static rx.functions.Func0 create(MediaStore itemDao, long offset, long limit) {
        return new ItemPageCallable(itemDao, offset, limit);
    }

    @Override
    public Object call() {
        return itemDao.queryRange(offset, limit);
    }
}

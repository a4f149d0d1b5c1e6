/*
 * Implements StrikerRepository by returning the StrikerDao's Observable unchanged, with no caching
 * or mapping added.
 */
package com.alvato.botola.data.repository.classement.striker.source;

import com.alvato.botola.data.dao.StrikerDao;
import com.alvato.botola.data.entity.StrikerEntity;

import rx.Observable;

import java.util.List;

public class StrikerRepositoryImpl implements StrikerRepository {
    private final StrikerDao remoteSource;

    public StrikerRepositoryImpl(StrikerDao remoteSource) {
        this.remoteSource = remoteSource;
    }

    @Override
    public Observable<List<StrikerEntity>> getStrikers() {
        // Every call asks the DAO afresh.
        return remoteSource.loadStrikers();
    }
}

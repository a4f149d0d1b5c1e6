/*
 * Contract for anything that supplies the striker list as an Observable of StrikerEntity lists.
 */
package com.alvato.botola.data.repository.classement.striker.source;

import com.alvato.botola.data.entity.StrikerEntity;

import rx.Observable;

import java.util.List;

public interface StrikerRepository {
    Observable<List<StrikerEntity>> getStrikers();
}

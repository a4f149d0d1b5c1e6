/*
 * Immutable pair that keeps the club standings list and the strikers list together; both
 * references are stored exactly as given.
 */
package com.alvato.botola.data.entity;

import java.util.List;

public class ClassementEntity {

    public final List<ClubEntity> clubs;
    public final List<StrikerEntity> strikers;

    public ClassementEntity(final List<ClubEntity> clubs, final List<StrikerEntity> strikers) {
        this.clubs = clubs;
        this.strikers = strikers;
    }
}

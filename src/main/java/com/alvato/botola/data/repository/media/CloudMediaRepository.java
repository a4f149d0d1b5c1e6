/*
 * Loads media from the remote MediaService and persists both the returned list and the response's
 * last-update value, which is sent back with the next request. Only load() works here; the offset
 * variant always throws.
 */
package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.api.MediaService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.mapper.MediaListMapper;
import com.alvato.botola.data.response.MediasResponse;
import com.alvato.botola.data.dao.MediaStore;
import com.alvato.botola.data.entity.MediaEntity;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class CloudMediaRepository implements MediaRepository {

    private final MediaService mediaService;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache;
    private final MediaStore mediaStore;

    public CloudMediaRepository(MediaService mediaService, com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache,
                                MediaStore mediaStore) {
        this.mediaService = mediaService;
        this.lastUpdateCache = lastUpdateCache;
        this.mediaStore = mediaStore;
    }

    /**
     * Paging from an offset is only supported by the local repository; callers must use load() here.
     */
    @Override
    public Observable<List<MediaEntity>> load(long offset) {
        throw new UnsupportedOperationException("Not implemented method for cloud service");
    }

    @Override
    public Observable<List<MediaEntity>> load() {
        // Order matters here. Invalid responses are dropped by the filter before anything is
        // saved, so a rejected response leaves the last-update value and the store untouched. The
        // last-update value is saved before mapping, so it changes even if saving the media then
        // fails.
        return mediaService.fetchMedias("media", 40, lastUpdateCache.get())
                .filter(ResponseValidator.getValidator())
                .doOnNext(this::saveLastUpdate)
                .map(MediaListMapper.getInstance())
                .doOnNext(this::saveMedia);
    }

    private void saveLastUpdate(Result<MediasResponse> response) {
        // Throws NullPointerException if the Result holds no response or no body, which ends the
        // stream with onError.
        lastUpdateCache.set(response.response().body().lastUpdate);
    }

    private void saveMedia(List<MediaEntity> mediaEntities) {
        try {
            mediaStore.saveAll(mediaEntities);
        } catch (SQLException e) {
            // SQLException is checked, so it is wrapped in an unchecked exception that turns into
            // onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}

/*
 * Extracts the media list from a Retrofit Result holding a MediasResponse, for use as an Rx map
 * function through a lazily created shared instance.
 */
package com.alvato.botola.data.mapper;

import com.alvato.botola.data.entity.MediaEntity;
import com.alvato.botola.data.response.MediasResponse;

import rx.functions.Func1;

import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class MediaListMapper implements Func1<Result<MediasResponse>, List<MediaEntity>> {

    private static volatile MediaListMapper instance;

    public static MediaListMapper getInstance() {
        if (instance == null) {
            instance = new MediaListMapper();
        }
        return instance;
    }

    @Override
    public List<MediaEntity> call(Result<MediasResponse> result) {

        final MediasResponse response = result.response().body();

        // A null medias field is replaced by an empty list.
        return response.medias == null ? Collections.<MediaEntity>emptyList() : response.medias;
    }
}

/*
 * Response body whose medias list MediaListMapper reads, plus BaseResponse's shared fields.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.MediaEntity;

import java.util.List;

public class MediasResponse extends BaseResponse {

    public final List<MediaEntity> medias;

    public MediasResponse(List<MediaEntity> medias) {
        this.medias = medias;
    }
}

/*
 * Supplies the repository for the medias screen; each call builds a new MediaRepositoryImpl around
 * the given MediaApi, and sharing is left to the component's DoubleCheck.
 */
package com.alvato.botola.ui.medias.module;

import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.data.media.repository.MediaRepository;
import com.alvato.botola.data.media.repository.MediaRepositoryImpl;

public class MediasModule {

    MediaRepository provideMediaRepository(MediaApi mediaService) {
        return new MediaRepositoryImpl(mediaService);
    }
}

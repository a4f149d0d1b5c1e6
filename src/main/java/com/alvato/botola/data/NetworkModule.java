/*
 * Builds network objects: an OkHttpClient from DataModule's shared builder, and a Picasso image
 * loader that downloads through a given client and logs each failed image load.
 */
package com.alvato.botola.data;

import android.app.Application;
import android.net.Uri;

import okhttp3.OkHttpClient;

import com.alvato.botola.util.log.Logger;
import com.b.a.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class NetworkModule {
    OkHttpClient provideOkHttpClient(Application application) {
        return DataModule.okHttpBuilder(application).build();
    }

    Picasso providePicasso(Application application, OkHttpClient client) {
        // When the client comes from provideOkHttpClient, images share its 50 MB disk cache and
        // timeouts.
        return new Picasso.Builder(application).downloader(new OkHttp3Downloader(client)).
                listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        // Only logs the URI and exception message; nothing is rethrown from this
                        // listener.
                        Logger.d("Botola-Picasso Failed to load image: %s :%s",uri,e.getMessage());
                    }
                })
                .build();
    }
}

/*
 * Adapts an OkHttp client to Picasso's Downloader. load() turns Picasso's network-policy flags
 * into an HTTP Cache-Control, runs the request synchronously and wraps the body as a stream.
 * shutdown() closes the client's disk cache.
 */
package com.b.a;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class OkHttp3Downloader
  implements Downloader
{
  private final Call.Factory client;
  private final Cache cache;
  
  public OkHttp3Downloader(OkHttpClient paramOkHttpClient)
  {
    this.client = paramOkHttpClient;
    // Taken from the client so that shutdown can close it; it is null when the client has no
    // cache.
    this.cache = paramOkHttpClient.cache();
  }
  
  @Override
  public Downloader.Response load(Uri paramUri, int paramNetworkPolicy)
    throws IOException
  {
    CacheControl cacheControl = null;
    // A policy of 0 sets no flags, so no Cache-Control is attached and OkHttp's default caching
    // decides.
    if (paramNetworkPolicy != 0)
    {
      if (NetworkPolicy.isOfflineOnly(paramNetworkPolicy))
      {
        cacheControl = CacheControl.FORCE_CACHE;
      }
      else
      {
        // Example: a policy with only the no-store flag keeps disk reads, so noCache is skipped,
        // while noStore is added, giving a no-store header.
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(paramNetworkPolicy)) {
          cacheBuilder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(paramNetworkPolicy)) {
          cacheBuilder.noStore();
        }
        cacheControl = cacheBuilder.build();
      }
    }
    Request.Builder requestBuilder = new Request.Builder().url(paramUri.toString());
    if (cacheControl != null) {
      requestBuilder.cacheControl(cacheControl);
    }
    okhttp3.Response response = this.client.newCall(requestBuilder.build()).execute();
    int code = response.code();
    // Any redirect or error status ends here. For example, code 404 with message text M throws
    // "404 M". The body is closed first so the connection is released.
    if (code >= 300)
    {
      response.body().close();
      throw new Downloader.ResponseException(code + " " + response.message(), paramNetworkPolicy, code);
    }
    boolean fromCache = response.cacheResponse() != null;
    ResponseBody body = response.body();
    // contentLength is -1 when the length is unknown; the returned stream is left open for Picasso
    // to read and close.
    return new Downloader.Response(body.byteStream(), fromCache, body.contentLength());
  }
  
  @Override
  public void shutdown()
  {
    if (this.cache != null) {
      try
      {
        this.cache.close();
      }
      catch (IOException ignored) {}
    }
  }
}

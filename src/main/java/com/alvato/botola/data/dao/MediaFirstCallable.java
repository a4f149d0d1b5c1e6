/*
 * A Func0 for Observable.defer: each subscription calls MediaStore.queryFirst with the captured
 * count, so the newest-first media query runs anew for each subscriber.
 */
package com.alvato.botola.data.dao;

import rx.functions.Func0;

final class MediaFirstCallable implements Func0 {
  private final MediaStore store;
  private final long count;

  private MediaFirstCallable(MediaStore store, long count) {  
    this.store = store;
    this.count = count;
  }

  public static Func0 create(MediaStore store, long count) {  
    return new MediaFirstCallable(store, count);
  }

  @Override
  public Object call() {  return store.queryFirst(count);
  }
}

/*
 * Func0 handed to Observable.defer by ClubSource.saveName. Calling it writes the captured key
 * through storeLowercaseName and returns the resulting empty Observable.
 */
package com.alvato.botola.data.repository.classement.club.source;

import rx.functions.Func0;

/**
 * Deferred call that stores the given name in lower case.
 */
final class LowercaseStoreTask implements Func0 {
  private final ClubSource source;
  private final String key;

  private LowercaseStoreTask(ClubSource source, String key) {
    this.source = source;
    this.key = key;
  }

  public static Func0 create(ClubSource source, String key) {
    return new LowercaseStoreTask(source, key);
  }

  @Override
  public Object call() {
    // Runs on every subscription to the deferred Observable, so subscribing twice stores the name
    // twice.
    return source.storeLowercaseName(key);
  }
}

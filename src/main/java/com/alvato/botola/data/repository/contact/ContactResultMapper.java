/*
 * Stateless singleton Func1 that maps a Retrofit Result of BaseResponse to its success Boolean via
 * ContactRepositoryImpl.extractSuccess; submitReport applies it after the validator filter.
 */
package com.alvato.botola.data.repository.contact;

import com.alvato.botola.data.response.BaseResponse;

import retrofit2.adapter.rxjava.Result;

import rx.functions.Func1;

final class ContactResultMapper implements Func1 {
  private static final ContactResultMapper INSTANCE = new ContactResultMapper();

  private ContactResultMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object result) {
    // The unchecked cast assumes a Result<BaseResponse> input; any other type throws
    // ClassCastException.
    return ContactRepositoryImpl.extractSuccess((Result<BaseResponse>) result);
  }
}

/*
 * Supplies a predicate for filtering Observable<Result<?>> streams that never returns false. A
 * passing result yields true, and any other result is thrown as an error from inside the operator.
 */
package com.alvato.botola.data.api;

import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.Result;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class ResponseValidator {

    /**
     * Built once from a method reference, so getValidator hands out the same instance every time.
     */
    private static final Func1<Result<?>, Boolean> VALIDATOR = ResponseValidator::validate;

    // Passes successful results; rethrows transport errors and non-2xx responses.
    static Boolean validate(Result result) {
        // isError is checked first because response() is null for an errored Result. A 404, for
        // example, is not an error here, but it fails isSuccessful and becomes an HttpException.
        if (result.isError() || !result.response().isSuccessful()) {
            if (result.isError()) {
                throw Exceptions.propagate(result.error());
            } else {
                throw Exceptions.propagate(new HttpException(result.response()));
            }
        }
        return true;
    }

    public static Func1<Result<?>, Boolean> getValidator() {
        return VALIDATOR;
    }
}

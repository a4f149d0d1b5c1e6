/*
 * Checks the function ResponseValidator.getValidator returns: a successful Result yields true,
 * while a transport error or an HTTP error comes back as a RuntimeException whose cause is the
 * original failure.
 */
package com.alvato.botola.data.api;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.Result;

public class ResponseValidatorTest {

    @Test
    public void passesSuccessAndRethrowsTransportAndHttpErrors() {
        assertTrue(ResponseValidator.getValidator().call(Result.response(Response.success("ok"))));
        try {
            // The IOException the Result carries becomes the cause of the thrown exception.
            ResponseValidator.getValidator().call(Result.error(new IOException("offline")));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
        try {
            ResponseValidator.getValidator().call(Result.response(
                    Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x"))));
            fail();
        } catch (RuntimeException e) {
            // The cause is an HttpException that keeps the response's status code.
            assertTrue(((HttpException) e.getCause()).code() == 500);
        }
    }
}

/*
 * Sends user feedback through FeedbackService and reports whether the server marked it successful.
 * The Retrofit Result first passes through ResponseValidator's filter. ContactResultMapper then
 * maps it to the body's success flag.
 */
package com.alvato.botola.data.repository.contact;

import android.app.Application;
import android.os.Build;

import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.data.api.FeedbackService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.response.BaseResponse;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;

public class ContactRepositoryImpl implements ReportRemote {
    private final FeedbackService api;
    private final Application application;

    public ContactRepositoryImpl(FeedbackService api, Application application) {
        this.api = api;
        this.application = application;
    }

    @Override
    public Observable<Boolean> submitReport(String tag, String feedback, String contact) {
        // The fixed literals shown go with every submission, along with the device name from
        // Build.DEVICE. Results the validator rejects are dropped, so the stream can complete
        // without emitting anything.
        return api.submitFeedback("contact", 1L, tag, feedback, contact, "4.3.3", Build.DEVICE).filter(ResponseValidator.getValidator())
                .map(ContactResultMapper.getInstance());
    }

    static Boolean extractSuccess(Result<BaseResponse> result) {
        // Reads the success field of the parsed body; a null response or body throws
        // NullPointerException here.
        return result.response().body().success;
    }
}

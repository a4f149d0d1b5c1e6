/*
 * Checks a contact-us form and, when the address and message pass and the device is online,
 * submits it through the report API on an IO thread. The outcome goes back to the attached view on
 * the main thread. attachView must come before sendEmail, since validation already calls the view.
 * Pending submissions are held in a composite subscription that onDestroy clears; the other
 * lifecycle hooks do nothing.
 */
package com.alvato.botola.ui.contactus.presenter;

import com.alvato.botola.preferences.report.api.ReportApi;
import com.alvato.botola.util.StringUtils;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.contactus.view.ContactUsView;

import rx.Subscriber;

import java.util.regex.Pattern;

public class ContactUsPresenter {
    public static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
    );
    private final ReportApi repository;
    private ContactUsView view;
    private final ConnectivityChecker connectivity;
    /**
     * Holds every in-flight submission so onDestroy can unsubscribe them together.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();


    public ContactUsPresenter(ReportApi repository, ConnectivityChecker connectivity) {
        this.repository = repository;
        this.connectivity = connectivity;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        subscriptions.clear();
    }

    public void attachView(final ContactUsView view) {
        this.view = view;
    }


    public void sendEmail(String email, String subject, String content) {
        // && short-circuits: with a bad address the content is not checked, so its error marker is
        // neither shown nor cleared on that attempt.
        if (isEmailValid(email) && isContentValid(content)) {
            // Offline sends show the no-connection message and never reach the repository or the
            // loading dialog.
            if (connectivity.isConnected()) {
                view.showLoading();
                // Work runs on the IO scheduler and results come back on the Android main thread,
                // where the view can be touched.
                subscriptions.add(
                        repository.submitReport(email, subject, content)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onNext(Object data) {
                                        // Each emission is cast to Boolean; true takes the success
                                        // path and false the failure path.
                                        handleResult((Boolean) data);
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // An error takes the same failure path as a false result,
                                        // and the cause is logged.
                                        view.hideEmpty();
                                        Logger.error(e, e.getMessage());
                                    }

                                    public void handleResult(Boolean data) {
                                        if (data)
                                        {
                                            // Success clears the message field first, then closes
                                            // the dialog.
                                            view.onEmailSent();
                                            view.hideLoading();
                                        } else {
                                            view.hideEmpty();
                                        }
                                    }
                                })
                );

            } else {
                view.showEmpty();
            }
        }


    }

    private boolean isEmailValid(String email) {
        boolean isValid;
        // Null or empty addresses fail before the pattern is tried; the view's marker is set or
        // cleared on every call, so the inline error always reflects the latest attempt.
        if (!StringUtils.isEmpty((CharSequence)email) && EMAIL_PATTERN.matcher(email).matches()) {
            view.clearEmailError();
            isValid =  true;
        } else {
            view.showEmailError();
            isValid =  false;
        }
        return isValid;
    }

    private boolean isContentValid(String content) {
        boolean isValid;
        // Only emptiness is checked; any non-empty message passes, with no length or content rule.
        if (StringUtils.isEmpty((CharSequence) content)) {
            view.showContentError();
            isValid =  false;
        } else {
            view.clearContentError();
            isValid =  true;
        }
        return isValid;
    }





}

/*
 * Callbacks a contact-us presenter uses to mark or clear field errors and report a sent message.
 */
package com.alvato.botola.ui.contactus.view;

import com.alvato.botola.ui.view.ContentView;

public interface ContactUsView extends ContentView {
    void clearEmailError();

    void showContentError();

    void clearContentError();

    void onEmailSent();

    void showEmailError();
}

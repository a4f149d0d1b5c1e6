/*
 * Supplies the Facebook login api as a new FacebookApiImpl wrapping the given SessionManager, one
 * for each call.
 */
package com.alvato.botola.ui.login.module;

import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.preferences.session.facebook.FacebookApi;
import com.alvato.botola.preferences.session.facebook.FacebookApiImpl;

public class LoginModule {
    FacebookApi provideLoginRepository(SessionManager loginService) {
        return new FacebookApiImpl(loginService);
    }
}

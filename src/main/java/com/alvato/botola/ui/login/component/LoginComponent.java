/*
 * Lets a built login component fill a LoginActivity's injected fields.
 */
package com.alvato.botola.ui.login.component;

import com.alvato.botola.ui.login.activity.LoginActivity;

public interface LoginComponent {
    void inject(LoginActivity activity);
}

/*
 * A Dagger factory that turns LoginModule into a provider of FacebookApi. Each get asks the
 * SessionManager provider for a value, passes it to the module, and rejects a null result with a
 * NullPointerException. Any caching comes from the wrapper placed around this factory.
 */
package com.alvato.botola.ui.login.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.preferences.session.facebook.FacebookApi;

import javax.inject.Provider;

public final class LoginModuleProvideFactory implements Factory<FacebookApi> {
  private final LoginModule module;

  private final Provider<SessionManager> loginService;

  public LoginModuleProvideFactory(LoginModule module, Provider<SessionManager> loginService) {
    assert module != null;
    this.module = module;
    assert loginService != null;
    this.loginService = loginService;
  }

  @Override
  public FacebookApi get() {
    return Preconditions.checkNotNull(
        module.provideLoginRepository(loginService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookApi> create(
      LoginModule module, Provider<SessionManager> loginService) {
    return new LoginModuleProvideFactory(module, loginService);
  }
}

/*
 * Dagger factory that supplies the OkHttpClient by asking clientProvider for one and passing it
 * through NetworkModule.provideClient. The constructor asserts only run when the JVM has
 * assertions enabled.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModuleProvideClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModuleProvideClientFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Asks clientProvider on every call, so whether the same client comes back depends on that
    // provider. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModuleProvideClientFactory(module, clientProvider);
  }
}

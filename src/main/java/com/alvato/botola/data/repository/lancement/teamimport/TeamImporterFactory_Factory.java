/*
 * Supplies TeamImporterFactory instances from three providers. get delegates to newInstance, which
 * pulls one value from each provider and constructs a new TeamImporterFactory, so every get call
 * builds a new factory and queries the providers again. create is a static shortcut for the
 * constructor.
 */
package com.alvato.botola.data.repository.lancement.teamimport;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ClubDao;
import com.google.gson.Gson;

public final class TeamImporterFactory_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider<AssetReader> assetsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<ClubDao> storeProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public TeamImporterFactory_Factory(
      javax.inject.Provider<AssetReader> assetsProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ClubDao> storeProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in newInstance.
    assert assetsProvider != null;
    this.assetsProvider = assetsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public TeamImporterFactory newInstance() {
    return new TeamImporterFactory(
        assetsProvider.get(), gsonProvider.get(), storeProvider.get());
  }

  public static dagger.internal.Factory<TeamImporterFactory> create(
      javax.inject.Provider<AssetReader> assetsProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ClubDao> storeProvider) {
    return new TeamImporterFactory_Factory(assetsProvider, gsonProvider, storeProvider);
  }
}

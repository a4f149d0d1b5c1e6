package com.alvato.botola.data.repository.lancement.teamimport;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ClubDao;
import com.google.gson.Gson;

/**
 * Builds a TeamImporterFactory from three providers; each provider is asked for its value once per
 * newInstance call.
 */
public final class TeamImporterFactory_Factory implements a.a.b_2 {
  private final javax.a.a_2<AssetReader> assetsProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  private final javax.a.a_2<ClubDao> storeProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public TeamImporterFactory_Factory(
      javax.a.a_2<AssetReader> assetsProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<ClubDao> storeProvider) {
    // Null checks run only when assertions are enabled; otherwise a null provider fails later in
    // newInstance.
    assert assetsProvider != null;
    this.assetsProvider = assetsProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call creates a new factory with freshly fetched dependencies, not a cached one.
   */
  public TeamImporterFactory newInstance() {
    return new TeamImporterFactory(
        assetsProvider.get(), gsonProvider.get(), storeProvider.get());
  }

  public static a.a.b_2<TeamImporterFactory> create(
      javax.a.a_2<AssetReader> assetsProvider,
      javax.a.a_2<Gson> gsonProvider,
      javax.a.a_2<ClubDao> storeProvider) {
    return new TeamImporterFactory_Factory(assetsProvider, gsonProvider, storeProvider);
  }
}

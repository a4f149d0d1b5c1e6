/*
 * Holds the asset reader, Gson and club DAO, and builds a fresh TeamImporter from them on every
 * newTeamImport call, so all importers share those three dependencies.
 */
package com.alvato.botola.data.repository.lancement.teamimport;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ClubDao;
import com.google.gson.Gson;

public class TeamImporterFactory {

  private final AssetReader assets;
  private final Gson gson;
  private final ClubDao store;

  public TeamImporterFactory(AssetReader assets, Gson gson, ClubDao store) {
    this.assets = assets;
    this.gson = gson;
    this.store = store;
  }

  public TeamImport newTeamImport() {
    return new TeamImporter(assets, gson, store);
  }
}

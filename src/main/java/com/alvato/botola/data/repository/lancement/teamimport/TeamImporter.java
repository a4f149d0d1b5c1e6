/*
 * Seeds the club store from the JSON asset bundled with the app. importTeams returns a deferred
 * Observable whose subscription calls doImport through TeamImportCallable. doImport reads the
 * asset, parses it with Gson into a ClubsResponse, saves its clubs through the DAO, then completes
 * with no items. Each subscription repeats the read, parse and save.
 */
package com.alvato.botola.data.repository.lancement.teamimport;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.response.ClubsResponse;
import com.google.gson.Gson;

import rx.Observable;

import java.io.IOException;
import java.sql.SQLException;

public class TeamImporter implements TeamImport {

  private final AssetReader assets;
  private final Gson gson;
  private final ClubDao store;

  public TeamImporter(AssetReader assets, Gson gson, ClubDao store) {
    this.assets = assets;
    this.gson = gson;
    this.store = store;
  }

  @Override
  public Observable<Void> importTeams() {
    // Nothing is read until subscription, and failures thrown by doImport surface only at that
    // point.
    return Observable.defer(TeamImportCallable.create(this));
  }

  /**
   * Reads the bundled club list, parses it and saves every club; checked IO and SQL failures are
   * rethrown unchecked through rx.exceptions.Exceptions.propagate.
   */
  final Observable doImport() {
    try {
      String clubsJsonStr = assets.readAsset("data_equipe.json");
      ClubsResponse clubResponse = gson.fromJson(clubsJsonStr, ClubsResponse.class);

      store.saveClubs(clubResponse.equipes);
      return Observable.empty();
    } catch (IOException | SQLException e) {
      throw rx.exceptions.Exceptions.propagate(e);
    }
  }
}

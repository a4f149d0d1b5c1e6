/*
 * Bridges TeamImporter.importTeams to Observable.defer, so the import work in doImport runs at
 * each subscription rather than when importTeams is called.
 */
package com.alvato.botola.data.repository.lancement.teamimport;

/**
 * Adapts TeamImporter.doImport to the rx.functions.Func0 shape that Observable.defer expects.
 */
final class TeamImportCallable implements rx.functions.Func0 {

  private final TeamImporter importer;

  private TeamImportCallable(TeamImporter importer) {
    this.importer = importer;
  }

  public static rx.functions.Func0 create(TeamImporter importer) {
    return new TeamImportCallable(importer);
  }

  @Override
  public Object call() {
    return importer.doImport();
  }
}

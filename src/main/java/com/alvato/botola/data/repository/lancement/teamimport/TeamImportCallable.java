package com.alvato.botola.data.repository.lancement.teamimport;

/**
 * Adapts TeamImporter.doImport to the d.c.d_2 callable shape that e_2.a expects.
 */
final class TeamImportCallable implements d.c.d_2 {

  private final TeamImporter importer;

  private TeamImportCallable(TeamImporter importer) {
    this.importer = importer;
  }

  /**
   * The only way to build one; the constructor stays private.
   */
  public static d.c.d_2 create(TeamImporter importer) {
    return new TeamImportCallable(importer);
  }

  @Override
  public Object call() {
    return importer.doImport();
  }
}

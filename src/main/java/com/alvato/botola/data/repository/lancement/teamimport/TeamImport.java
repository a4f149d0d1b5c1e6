package com.alvato.botola.data.repository.lancement.teamimport;

import d.e_2;

public interface TeamImport {

  /**
   * Returns a deferred operation; nothing is read or stored until the returned value is run.
   */
  e_2<Void> importTeams();
}

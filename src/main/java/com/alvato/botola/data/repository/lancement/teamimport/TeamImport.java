/*
 * Contract for loading the club list into storage as an Observable.
 */
package com.alvato.botola.data.repository.lancement.teamimport;

import rx.Observable;

public interface TeamImport {

  Observable<Void> importTeams();
}

/*
 * Builds one StrikerRepositoryImpl from the DAO on the first request and returns that same
 * instance on every later call.
 */
package com.alvato.botola.data.repository.classement.striker.source;

import com.alvato.botola.data.dao.StrikerDao;

public class StrikerRepositoryProvider {
    private final StrikerDao remoteSource;
    private StrikerRepository repository;

    public StrikerRepositoryProvider(StrikerDao remoteSource) {
        this.remoteSource = remoteSource;
    }

    public StrikerRepository getRepository() {
        // Null marks a repository not built yet.
        if (repository == null) {
            repository = new StrikerRepositoryImpl(remoteSource);
        }
        return repository;
    }
}

package com.alvato.botola.ui.classement.module;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.service.PreferencesService;
import com.alvato.botola.preferences.service.PreferencesServiceImpl;
import com.alvato.botola.ui.classement.model.mapper.ClubStandingMapper;
import com.alvato.botola.ui.classement.model.mapper.StrikerMapper;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

/**
 * Provides the standings service and presenter; the mode is fixed per module and passed to every
 * presenter it makes.
 */
public class ClassementModule {

    private final int mode;

    public ClassementModule(int mode) {
        this.mode = mode;
    }

    /**
     * Builds a new PreferencesServiceImpl per call; any sharing comes from how the caller wraps
     * this provider.
     */
    PreferencesService provideRepository(PreferencesRepository service, Cache<CachedData> cache) {
        return new PreferencesServiceImpl(service, cache);
    }

    ClassementPresenter providePresenter(PreferencesService repository,
                                         ClubStandingMapper clubStandingMapper,
                                         StrikerMapper strikerMapper,
                                         ConnectivityChecker connectivityChecker) {
        // mode is handed to the presenter as given; no range is checked here.
        return new ClassementPresenter(repository, clubStandingMapper, strikerMapper, connectivityChecker, mode);
    }

}

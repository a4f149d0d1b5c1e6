package com.alvato.botola.ui.classement.can.presenter;

import a.a.b_2;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import javax.a.a_2;

/**
 * Builds a new presenter on every get, pulling each dependency from its provider at that moment.
 */
public final class ClassementCanPresenterFactory implements b_2<ClassementCanPresenter> {

    private final a_2<ClassementCanMapper> mapperProvider;
    private final a_2<ConnectivityChecker> connectivityProvider;
    private final a_2<ClubCanRepository> repositoryProvider;

    public ClassementCanPresenterFactory(a_2<ClassementCanMapper> mapperProvider,
                                         a_2<ConnectivityChecker> connectivityProvider,
                                         a_2<ClubCanRepository> repositoryProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, on get.
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert connectivityProvider != null;
        this.connectivityProvider = connectivityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClassementCanPresenter get() {
        return createPresenter();
    }

    public ClassementCanPresenter createPresenter() {
        return new ClassementCanPresenter(mapperProvider.get(), connectivityProvider.get(),
                repositoryProvider.get());
    }

    public static b_2<ClassementCanPresenter> create(a_2<ClassementCanMapper> mapperProvider,
                                                  a_2<ConnectivityChecker> connectivityProvider,
                                                  a_2<ClubCanRepository> repositoryProvider) {
        return new ClassementCanPresenterFactory(mapperProvider, connectivityProvider, repositoryProvider);
    }

}

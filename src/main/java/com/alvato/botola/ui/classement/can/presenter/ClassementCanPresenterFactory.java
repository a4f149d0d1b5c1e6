/*
 * Creates ClassementCanPresenter instances for dependency injection, taking the mapper,
 * connectivity checker and repository from three providers. get and createPresenter build a new
 * presenter on each call, and the static create wraps the providers in a new factory.
 */
package com.alvato.botola.ui.classement.can.presenter;

import dagger.internal.Factory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import javax.inject.Provider;

public final class ClassementCanPresenterFactory implements Factory<ClassementCanPresenter> {

    private final Provider<ClassementCanMapper> mapperProvider;
    private final Provider<ConnectivityChecker> connectivityProvider;
    private final Provider<ClubCanRepository> repositoryProvider;

    public ClassementCanPresenterFactory(Provider<ClassementCanMapper> mapperProvider,
                                         Provider<ConnectivityChecker> connectivityProvider,
                                         Provider<ClubCanRepository> repositoryProvider) {
        // Checked only when the runtime has assertions enabled, so a null provider otherwise fails
        // only when get runs.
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

    /**
     * Asks all three providers on each call, in constructor order, so one presenter's
     * collaborators are whatever those providers return at that moment.
     */
    public ClassementCanPresenter createPresenter() {
        return new ClassementCanPresenter(mapperProvider.get(), connectivityProvider.get(),
                repositoryProvider.get());
    }

    /**
     * Static entry point that injection code uses to wrap the three providers in a factory.
     */
    public static Factory<ClassementCanPresenter> create(Provider<ClassementCanMapper> mapperProvider,
                                                  Provider<ConnectivityChecker> connectivityProvider,
                                                  Provider<ClubCanRepository> repositoryProvider) {
        return new ClassementCanPresenterFactory(mapperProvider, connectivityProvider, repositoryProvider);
    }

}

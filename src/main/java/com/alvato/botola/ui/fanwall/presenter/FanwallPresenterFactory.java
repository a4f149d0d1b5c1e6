/*
 * Dagger Factory that builds a new FanwallPresenter each time get() is called, drawing one
 * instance from each of its four Providers. The constructor stores the providers after asserting
 * each is non-null, and the static create wraps them into a factory typed as the Factory
 * interface.
 */
package com.alvato.botola.ui.fanwall.presenter;

import com.alvato.botola.preferences.comment.repository.ItemRepository;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.fanwall.mapper.CommentViewMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FanwallPresenterFactory implements Factory<FanwallPresenter> {

    private final Provider<ItemRepository> repositoryProvider;
    private final Provider<ConnectivityChecker> sessionProvider;
    private final Provider<CommentViewMapper> mapperProvider;
    private final Provider<com.f2prateek.rx.preferences.Preference<FanwallItem>> preferenceProvider;

    /**
     * Delegates to create(), so this factory never caches a presenter; whether the repository,
     * checker, mapper and preference are shared depends on the providers themselves.
     */
    @Override
    public FanwallPresenter get() {
        return create();
    }

    public FanwallPresenterFactory(Provider<ItemRepository> repositoryProvider,
                                   Provider<ConnectivityChecker> sessionProvider,
                                   Provider<CommentViewMapper> mapperProvider,
                                   Provider<com.f2prateek.rx.preferences.Preference<FanwallItem>> preferenceProvider){
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and first fails with a NullPointerException in create().
        assert  repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

        assert  sessionProvider != null;
        this.sessionProvider = sessionProvider;

        assert  mapperProvider != null;
        this.mapperProvider = mapperProvider;

        assert  preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public FanwallPresenter create(){
        // Arguments follow the presenter constructor's order: repository, connectivity checker,
        // mapper, user preference.
        return new FanwallPresenter(repositoryProvider.get(), sessionProvider.get(), mapperProvider.get(), preferenceProvider.get());
    }

    /**
     * Shares its name with the instance create() but differs by parameters; this one builds the
     * factory, while the instance method builds a presenter.
     */
    public static Factory<FanwallPresenter> create(Provider<ItemRepository> repositoryProvider,
                                                   Provider<ConnectivityChecker> sessionProvider,
                                                   Provider<CommentViewMapper> mapperProvider,
                                                   Provider<com.f2prateek.rx.preferences.Preference<FanwallItem>> preferenceProvider) {

         return new FanwallPresenterFactory(repositoryProvider, sessionProvider, mapperProvider, preferenceProvider);
    }
}

/*
 * Adapts FanwallModule.provideRepository to a Provider: each get() pulls a RemoteItemApi from the
 * injected provider, passes it to the module and rejects a null result. It does no caching, so
 * wrappers such as the fanwall component's decide whether one repository is reused.
 */
package com.alvato.botola.ui.fanwall.module;

import com.alvato.botola.preferences.comment.repository.ItemRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FanwallModuleProvideRepositoryFactory implements Factory {

    private final FanwallModule module;

    private final Provider<RemoteItemApi> provider;

    public FanwallModuleProvideRepositoryFactory(
            FanwallModule module, Provider<RemoteItemApi> provider) {
        // Asserts only run when assertions are enabled, so null arguments are otherwise stored and
        // fail later, on get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public ItemRepository provideRepository() {
        // A null repository from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideRepository(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Returns a fresh repository per call, since both the API lookup and the module call
        // repeat each time.
        return provideRepository();
    }

    /**
     * Static factory used by the component's initialize; it is equivalent to calling the
     * constructor.
     */
    public static Factory<ItemRepository> create(
            FanwallModule module, Provider<RemoteItemApi> provider) {
        return new FanwallModuleProvideRepositoryFactory(module, provider);
    }
}

/*
 * Dagger factory that returns the ActivityModule's Activity; get() and provideActivity both reject
 * a null activity with a NullPointerException that carries a message.
 */
package com.alvato.botola.ui.injection.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

public final class ActivityModuleFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModuleFactory(ActivityModule module) {
        // This check runs only when assertions are enabled; otherwise a null module fails later in
        // provideActivity.
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModuleFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#getActivity()}.
     */
    public Activity provideActivity() {
        return Preconditions.checkNotNull(
                module.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

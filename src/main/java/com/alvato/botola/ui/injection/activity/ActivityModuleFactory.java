package com.alvato.botola.ui.injection.activity;

import a.a.b_2;
import a.a.d_2;

import android.app.Activity;

public final class ActivityModuleFactory implements b_2<Activity> {
    private final ActivityModule module;

    public ActivityModuleFactory(ActivityModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails later at
        // provideActivity.
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public static b_2<Activity> create(ActivityModule module) {
        return new ActivityModuleFactory(module);
    }

    /**
     * Proxies {@link ActivityModule#getActivity()}.
     */
    public Activity provideActivity() {
        // The wrapped activity must be non-null; a null one is rejected here with this message
        // instead of being handed to dependents.
        return d_2.a(
                module.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.alvato.botola.ui.injection.activity;

import android.app.Activity;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {
    /**
     * Held for the module's lifetime, so the module must not outlive the activity it wraps.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    Activity getActivity() {
        return activity;
    }
}

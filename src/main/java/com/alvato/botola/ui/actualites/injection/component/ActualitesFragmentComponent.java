package com.alvato.botola.ui.actualites.injection.component;

import com.alvato.botola.ui.actualites.fragment.ActualitesFragment;

/**
 * Standalone component; its bindings come from the home component passed to the builder.
 */
public interface ActualitesFragmentComponent {
    /**
     * Injects dependencies into an ActualitesFragment.
     *
     * @param fragment the fragment to inject into.
     */
    void inject(ActualitesFragment fragment);
}

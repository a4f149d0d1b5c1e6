/*
 * Declares the single injection entry point that fills a MediasFragment.
 */
package com.alvato.botola.ui.medias.component;

import com.alvato.botola.ui.medias.fragment.MediasFragment;

public interface MediasComponent {
    void inject(MediasFragment mediaDetailFragment);
}

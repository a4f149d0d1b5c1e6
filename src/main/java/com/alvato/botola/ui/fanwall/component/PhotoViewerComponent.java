/*
 * Adds an injection entry point for PhotoViewerActivity on top of everything ActivityComponent
 * declares.
 */
package com.alvato.botola.ui.fanwall.component;

import com.alvato.botola.ui.fanwall.activity.PhotoViewerActivity;
import com.alvato.botola.ui.base.injection.component.ActivityComponent;

public interface PhotoViewerComponent extends ActivityComponent {
    void inject(PhotoViewerActivity activity);

}

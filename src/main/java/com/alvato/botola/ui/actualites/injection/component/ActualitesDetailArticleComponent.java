/*
 * Declares how the article detail activity receives its dependencies, on top of the shared
 * activity-level component contract.
 */
package com.alvato.botola.ui.actualites.injection.component;

import com.alvato.botola.ui.actualites.activity.ActualitesDetailArticleActivity;
import com.alvato.botola.ui.base.injection.component.ActivityComponent;

public interface ActualitesDetailArticleComponent extends ActivityComponent{
    /**
     * Injects dependencies into the activity.
     */
    void inject(ActualitesDetailArticleActivity activity);
}

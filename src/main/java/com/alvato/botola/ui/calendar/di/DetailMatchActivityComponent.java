/*
 * Lets a DetailMatchActivity receive its dependencies by adding an inject method to the
 * ActivityComponent contract.
 */
package com.alvato.botola.ui.calendar.di;

import com.alvato.botola.ui.base.injection.component.ActivityComponent;
import com.alvato.botola.ui.calendar.activity.DetailMatchActivity;

public interface DetailMatchActivityComponent extends ActivityComponent {
    void inject(DetailMatchActivity activity);
}

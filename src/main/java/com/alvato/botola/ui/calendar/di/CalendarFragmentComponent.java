/*
 * Contract for injecting a CalendarFragment's dependencies from a built component.
 */
package com.alvato.botola.ui.calendar.di;

import com.alvato.botola.ui.calendar.fragment.CalendarFragment;

public interface CalendarFragmentComponent {
    void inject(CalendarFragment fragment);
}

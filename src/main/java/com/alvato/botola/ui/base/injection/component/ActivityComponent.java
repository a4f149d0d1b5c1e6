/*
 * Lists what an activity-level component supplies: navigation, analytics, app preferences and a
 * stored FanwallItem preference.
 */
package com.alvato.botola.ui.base.injection.component;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.Preferences;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.navigation.Navigator;

public interface ActivityComponent {

    Navigator getNavigator();

    AnalyticsTracker getAnalytics();

    Preferences getSettings();

    Preference<FanwallItem> getLazyCache();
}

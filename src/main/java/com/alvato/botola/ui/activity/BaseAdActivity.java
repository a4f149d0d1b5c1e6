/*
 * Base for activities whose screen layout is placed by an injected ContentContainer, possibly
 * beside an ad. onCreate keeps a fixed order. First the subclass's inject fills the fields from
 * the application component, and checkInjected throws if that did not happen. Only then does the
 * container install the content view and return the group the subclass layout is inflated into.
 */
package com.alvato.botola.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.alvato.botola.AppComponent;
import com.alvato.botola.BotolaApplication;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.navigation.Navigator;

public abstract class BaseAdActivity extends AppCompatActivity {

    static {
        // Runs once at class load, before any subclass inflates views, turning on AppCompat
        // support for vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected Preferences preferences;
    protected Navigator component;
    protected AnalyticsTracker analytics;
    ContentContainer contentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(BotolaApplication.get(getApplicationContext()).getAppComponent());
        checkInjected();
        getLayoutInflater().inflate(getLayoutResId(), contentContainer.attachToActivity(this));
    }

    private void checkInjected() {
        // Only these two fields are checked; preferences and analytics are not.
        if (contentContainer == null || component == null) {
            throw new IllegalStateException(
                    "No injection happened. " +
                            "Add component.inject(this) in onCreateComponent.");
        }
    }

    protected ActivityModule newActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract void inject(AppComponent appComponent);

    protected abstract int getLayoutResId();

    public abstract boolean shouldShowAd();

    public abstract String getAdUnitId();
}

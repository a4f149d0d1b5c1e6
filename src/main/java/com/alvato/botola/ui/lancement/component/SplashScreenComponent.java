package com.alvato.botola.ui.lancement.component;

import com.alvato.botola.ui.base.injection.component.ActivityComponent;
import com.alvato.botola.ui.lancement.acitvity.SplashScreenActivity;

/**
 * Component for the splash screen.
 */
public interface SplashScreenComponent extends ActivityComponent {

    /**
     * Injects the given {@link SplashScreenActivity} into this component.
     *
     * @param activity Splash screen activity instance.
     */
    void inject(SplashScreenActivity activity);
}

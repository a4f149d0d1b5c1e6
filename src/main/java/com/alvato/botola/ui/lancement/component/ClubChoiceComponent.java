package com.alvato.botola.ui.lancement.component;

import com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity;

/**
 * Component for the club choice screen.
 */
public interface ClubChoiceComponent {

    /**
     * Injects the given {@link com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity} into this component.
     *
     * @param activity Club choice activity instance.
     */
    void inject(ClubChoiceActivity activity);
}

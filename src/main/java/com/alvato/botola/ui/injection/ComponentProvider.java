package com.alvato.botola.ui.injection;

/**
 * Defines an object that provides a component.
 */
public interface ComponentProvider<C> {
    /**
     * @return the component
     */
    C getComponent();
}

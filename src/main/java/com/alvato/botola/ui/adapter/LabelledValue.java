package com.alvato.botola.ui.adapter;

public abstract class LabelledValue<T> {

    protected final String label;

    public LabelledValue(final String label) {
        this.label = label;
    }

    /**
     * Get the value represented by this labelled value. This method must be implemented by
     * subclasses.
     *
     * @return the value
     */
    public abstract T getValue();

    public String getLabel() {
        return label;
    }
}

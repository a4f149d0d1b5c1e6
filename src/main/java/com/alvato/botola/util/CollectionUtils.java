package com.alvato.botola.util;

public final class CollectionUtils {

    /**
     * Returns its argument unchanged so it can be used inline in an assignment.
     */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

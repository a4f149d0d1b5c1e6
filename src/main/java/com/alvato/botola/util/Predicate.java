package com.alvato.botola.util;

/**
 * The predicate used by CollectionUtils.filter; returning false removes the element.
 */
public interface Predicate<T> {
    /**
     * Returning true keeps the element.
     */
    boolean apply(T element);
}

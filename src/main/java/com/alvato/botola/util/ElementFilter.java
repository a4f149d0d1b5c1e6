package com.alvato.botola.util;

/**
 * The predicate used by CollectionUtils2.filterInPlace; returning false removes the element.
 */
public interface ElementFilter<T> {
    boolean accepts(T element);
}

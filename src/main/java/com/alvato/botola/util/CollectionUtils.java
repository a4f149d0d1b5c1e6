/*
 * Static helpers for null checks and in-place filtering of collections.
 */
package com.alvato.botola.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class CollectionUtils {

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            // Thrown without a message; checkNotNull behaves the same.
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        return requireNonNull(reference);
    }

    public static <T> Collection<T> emptyIfNull(Collection<T> collection) {
        // Collections.emptyList is immutable, so callers must not add to the result when the input
        // was null.
        return collection == null ? Collections.<T>emptyList() : collection;
    }

    /**
     * Removes, through the iterator, each element the predicate rejects, and returns true only if
     * something was removed. Example: [1, 2, 3] with an odd-number test becomes [1, 3] and returns
     * true. An iterable whose iterator does not support remove throws.
     */
    public static <T> boolean filter(Iterable<T> iterable, Predicate<? super T> filter) {
        if(iterable == null || filter == null) {
            return false;
        }

        Iterator<T> iter = iterable.iterator();
        boolean changed = false;
        while (iter.hasNext()) {
            if (!filter.apply(iter.next())) {
                iter.remove();
                changed = true;
            }
        }
        return changed;
    }
}

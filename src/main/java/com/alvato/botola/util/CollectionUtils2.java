package com.alvato.botola.util;

import java.util.Iterator;

public class CollectionUtils2 {

    /**
     * Removes every element the filter rejects and returns true if anything was removed. Returns
     * false for null arguments.
     */
    public static <T> boolean filterInPlace(Iterable<T> iterable, ElementFilter<? super T> filter) {
        if(iterable == null || filter == null) {
            return false;
        }

        Iterator<T> iter = iterable.iterator();
        boolean changed = false;
        while (iter.hasNext()) {
            if (!filter.accepts(iter.next())) {
                // The iterator must support remove, or this throws on the first rejected element.
                iter.remove();
                changed = true;
            }
        }
        return changed;
    }

}

/*
 * Base type for cache entries, carrying the model Class they belong to.
 */
package com.alvato.botola.core.cache.model;

public class CachedData {

    public final Class modelClass;

    public CachedData(Class modelClass) {
        this.modelClass = modelClass;
    }

}

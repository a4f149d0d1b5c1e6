package com.alvato.botola.articles.filter;

/**
 * Enum for simple filtering choice
 *
 *
 */
public enum ArticleFilter {
    /** Do not apply any filter */
    NO_FILTER,
    /** Apply user's favorites filter */
    FILTER_BY_FAVOS,
    /** Apply user's club filter */
    FILTER_BY_CLUB
}

/*
 * Static start and stop calls that count work on one shared idling resource named GLOBAL; each
 * start needs a matching stop.
 */
package com.alvato.botola.util.trace;

import com.alvato.botola.util.idling.CountingIdlingResource;

public class Trace {

    private static CountingIdlingResource resource = new CountingIdlingResource("GLOBAL");

    public static void start() {
        resource.beginWork();
    }

    public static void stop() {
        resource.endWork();
    }
}

package com.alvato.botola.util.idling;

/**
 * One process-wide busy counter; every increment must be matched by exactly one decrement.
 */
public class EspressoIdling {

    private static CountingIdlingResource resource = new CountingIdlingResource("GLOBAL");

    public static void increment() {
        resource.beginWork();
    }

    public static void decrement() {
        resource.endWork();
    }
}

// Stand-in for Google Play services Tasks (com.google.android.gms.tasks, not served by any registry
// here): completed tasks.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            @Override public boolean isSuccessful() {
                return true;
            }

            @Override public TResult getResult() {
                return result;
            }

            @Override public Exception getException() {
                return null;
            }
        };
    }
}

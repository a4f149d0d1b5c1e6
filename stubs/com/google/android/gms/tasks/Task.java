// Stand-in for Google Play services Tasks (com.google.android.gms.tasks, not served by any registry
// here): a task that is already complete, so a listener added to it is called at once.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Runs the listener at once on the calling thread; the library posts it to the main thread.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(getException());
        }
        return this;
    }
}

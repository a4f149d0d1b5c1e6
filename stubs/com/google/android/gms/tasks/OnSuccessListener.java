// Stand-in for Google Play services Tasks (com.google.android.gms.tasks, not served by any registry
// here), as Firebase Remote Config's fetch returns it.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

/*
 * An Espresso IdlingResource driven by a counter. Each beginWork raises the count and each endWork
 * lowers it. The resource is idle only at zero. The callback Espresso registers is fired when
 * endWork brings the count back to zero.
 */
package com.alvato.botola.util.idling;

import android.support.test.espresso.IdlingResource;

import com.alvato.botola.util.CollectionUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingIdlingResource implements IdlingResource {

    private final String resourceName;
    /**
     * Atomic, so beginWork and endWork can be called from different threads without a lock.
     */
    private final AtomicInteger busyCount = new AtomicInteger(0);

    /**
     * Volatile so a callback registered on Espresso's thread is seen by whichever thread calls
     * endWork. Only the latest registration is kept.
     */
    private volatile IdlingResource.ResourceCallback idleCallback;

    /**
     * @param resName the name of this idling resource; must not be null.
     */
    public CountingIdlingResource(String resName) {
        this.resourceName = CollectionUtils.requireNonNull(resName);
    }

    @Override
    public String getName() {
        return resourceName;
    }

    @Override
    public boolean isIdleNow() {
        return busyCount.get() == 0;
    }

    @Override
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback callback) {
        idleCallback = callback;
    }

    public void beginWork() {
        busyCount.getAndIncrement();
    }

    public void endWork() {
        int counterVal = busyCount.decrementAndGet();
        // Example: begin, begin, end leaves 1 and fires nothing; the next end reaches 0 and fires
        // the callback.
        if (counterVal == 0) {
            if (null != idleCallback) {
                idleCallback.onTransitionToIdle();
            }
        }
        // Thrown when endWork has been called more times than beginWork.
        if (counterVal < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!");
        }
    }
}

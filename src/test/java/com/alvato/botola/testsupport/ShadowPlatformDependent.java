package com.alvato.botola.testsupport;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host only: RxJava 1 reads Build.VERSION through the system class loader, where Robolectric's
 * android-all is not instrumented and android.os.Build fails to initialize (so Schedulers and
 * observeOn would throw). Here it reads the sandbox's Build.VERSION instead, as on a device.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    /**
     * Reads the Build class inside the sandbox, so RxJava sees the SDK level the test runs at.
     */
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}

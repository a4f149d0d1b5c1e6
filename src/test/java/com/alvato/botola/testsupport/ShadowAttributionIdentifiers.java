package com.alvato.botola.testsupport;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host only: there are no Google Play services here, so the Facebook SDK's bind to their
 * advertising-id service finds nothing, as on such a device (Robolectric would otherwise connect it
 * with a null binder, which the SDK doesn't expect).
 */
@Implements(className = "com.facebook.internal.AttributionIdentifiers", isInAndroidSdk = false)
public class ShadowAttributionIdentifiers {

    /**
     * Returns null for every context, the result on a device without that service, so the SDK goes
     * on without an advertising id.
     */
    @Implementation
    protected static AttributionIdentifiers getAndroidIdViaService(Context context) {
        return null;
    }
}

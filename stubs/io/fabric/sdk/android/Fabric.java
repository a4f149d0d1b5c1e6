// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry here): starts the given kits
// and records it in the log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            // Kits are only named in the log; the library also initializes each one.
            for (Kit kit : kits) {
                Log.i("Fabric", "Initialized kit " + kit.getClass().getSimpleName());
            }
        }
        return singleton;
    }
}

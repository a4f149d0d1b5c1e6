package com.alvato.botola.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns a manifest component (here the connectivity receiver) on or off at runtime.
 */
public final class ServiceToggle {

    private ServiceToggle() {
    }

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        // Only the explicit enabled and disabled states are set, never the manifest default.
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass),
                state, PackageManager.DONT_KILL_APP);
    }
}

package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * Whether the device asks apps to ease off: callers pause emote animation, effects and paints
 * while it is so, and tell the user the phone has grown hot.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /**
     * True while overheating protection is on and the device reports a severe (or worse) thermal
     * status; never before Android 10.
     */
    public static boolean isAccessibilityEnabled() {
        if (Build.VERSION.SDK_INT < 29 || !Boolean.TRUE.equals(FeatureFlags.overheatGuard.getValue())) {
            return false;
        }
        Context context = ChatComposeUtilsKt.getAppContext();
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && powerManager.getCurrentThermalStatus() >= PowerManager.THERMAL_STATUS_SEVERE;
    }
}

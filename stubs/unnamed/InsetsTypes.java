// Stand-in for the renamed WindowInsetsCompat.TypeImpl30 of androidx.core and the Compose insets types: maps compat type bits to platform types, holds one entry per type.
package unnamed;

import android.view.WindowInsets;

public final class InsetsTypes {
    // The window-insets types, one entry each, keyed by name.
    public static final InsetsTypeEntry statusBars = new InsetsTypeEntry("statusBars");
    public static final InsetsTypeEntry navigationBars = new InsetsTypeEntry("navigationBars");
    public static final InsetsTypeEntry captionBar = new InsetsTypeEntry("captionBar");
    public static final InsetsTypeEntry ime = new InsetsTypeEntry("ime");
    public static final InsetsTypeEntry systemGestures = new InsetsTypeEntry("systemGestures");
    public static final InsetsTypeEntry mandatorySystemGestures = new InsetsTypeEntry("mandatorySystemGestures");
    public static final InsetsTypeEntry tappableElement = new InsetsTypeEntry("tappableElement");
    public static final InsetsTypeEntry displayCutout = new InsetsTypeEntry("displayCutout");
    public static final InsetsTypeEntry waterfall = new InsetsTypeEntry("waterfall");

    /**
     * Each compat bit (1 status bars .. 512 system overlays) becomes its platform type; bit 256,
     * the window decor, has none and is dropped.
     */
    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 512; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1:
                    result |= WindowInsets.Type.statusBars();
                    break;
                case 2:
                    result |= WindowInsets.Type.navigationBars();
                    break;
                case 4:
                    result |= WindowInsets.Type.captionBar();
                    break;
                case 8:
                    result |= WindowInsets.Type.ime();
                    break;
                case 16:
                    result |= WindowInsets.Type.systemGestures();
                    break;
                case 32:
                    result |= WindowInsets.Type.mandatorySystemGestures();
                    break;
                case 64:
                    result |= WindowInsets.Type.tappableElement();
                    break;
                case 128:
                    result |= WindowInsets.Type.displayCutout();
                    break;
                case 512:
                    result |= WindowInsets.Type.systemOverlays();
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}

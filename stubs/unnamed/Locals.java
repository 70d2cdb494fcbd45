// Stand-in for the Compose UI toolkit's composition locals under another renamed holder: density
// and layout direction (the same locals as CompositionLocalsKt) and LocalInspectionMode, false
// unless a host provides it.
package unnamed;

public final class Locals {
    public static final StaticLocal localDensity = CompositionLocalsKt.LocalDensity;
    public static final StaticLocal DENSITY = CompositionLocalsKt.LocalDensity;
    public static final StaticLocal localDirection = CompositionLocalsKt.LocalLayoutDirection;
    public static final StaticLocal animationConfig = CompositionLocalsKt.LocalViewConfiguration;
    /** LocalFocusManager, under the name the tap-to-unfocus modifiers read it by. */
    public static final StaticLocal inputController = pc0.i;
    public static final StaticLocal localInspection = new StaticLocal(() -> false);

    private Locals() {
    }

    /** icon(name, size, tint, modifier, contentDescription) with defaults; see CoreUtils.icon. */
    public static void icon(String name, float size, long tint, Modifier modifier, String contentDescription,
            UiComposer composer, int changed, int defaults) {
        CoreUtils.icon(name, size, tint, modifier, contentDescription, composer, changed, defaults);
    }
}

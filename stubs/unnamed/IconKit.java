// Stand-in for the Kotlin runtime's Intrinsics.areEqual and the app's named icon under another
// renamed holder; hands on to CoreUtils, which holds the same pair.
package unnamed;

public final class IconKit {
    private IconKit() {
    }

    /** Kotlin's ==: both null, or equals. */
    public static boolean areEqual(Object first, Object second) {
        return CoreUtils.areEqual(first, second);
    }

    /** icon(name, size, tint, modifier, contentDescription) with defaults; see CoreUtils.icon. */
    public static void icon(String name, float size, long tint, Modifier modifier, String contentDescription,
            UiComposer composer, int changed, int defaults) {
        CoreUtils.icon(name, size, tint, modifier, contentDescription, composer, changed, defaults);
    }
}

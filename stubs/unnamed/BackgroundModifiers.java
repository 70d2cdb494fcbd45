// Stand-in for the Compose foundation's BackgroundKt under the holder name the upload preview gives
// it.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /** Modifier.background(color). */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }
}

// Stand-in for the Compose foundation's BackgroundKt under the holder name the stream panels give
// it: a background by colour or by brush.
package unnamed;

public final class Surfaces {
    private Surfaces() {
    }

    /** Modifier.background(color). */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }

    /** Modifier.background(brush). */
    public static UiModifier backgroundBrush(Modifier modifier, Brush brush) {
        return ComposeStatics.backgroundBrush(modifier, brush);
    }
}

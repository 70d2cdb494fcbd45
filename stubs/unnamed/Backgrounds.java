// Stand-in for the Compose foundation's BackgroundKt under its readable renamed name.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** background(color) in the rectangle shape. */
    public static UiModifier background(Modifier modifier, long color) {
        return tr.s(modifier, color);
    }
}

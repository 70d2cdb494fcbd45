// Stand-in for the Compose foundation's BackgroundKt under its obfuscated name.
package unnamed;

public final class tr {
    private tr() {
    }

    /** background(color) in the rectangle shape. */
    public static UiModifier s(Modifier modifier, long color) {
        return modifier.then(new BackgroundElement(color, Shapes.RECTANGLE, 1f));
    }
}

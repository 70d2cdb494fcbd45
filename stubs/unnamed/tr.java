// Stand-in for the Compose foundation's BackgroundKt under its obfuscated name.
package unnamed;

public final class tr {
    private tr() {
    }

    /** background(color) in the rectangle shape. */
    public static UiModifier s(Modifier modifier, long color) {
        return modifier.then(new BackgroundElement(color, Shapes.RECTANGLE, 1f));
    }

    /** Modifier.alpha(alpha): hands on to Effects.alpha. */
    public static UiModifier n(Modifier modifier, float alpha) {
        return Effects.alpha(modifier, alpha);
    }
}

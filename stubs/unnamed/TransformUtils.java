// Stand-in for the Compose UI toolkit's background and alpha modifiers under another renamed holder.
package unnamed;

public final class TransformUtils {
    private TransformUtils() {
    }

    /** Modifier.background(color) with the rectangle shape. */
    public static UiModifier background(Modifier modifier, long color) {
        return Backgrounds.background(modifier, color);
    }

    /** Modifier.alpha(alpha): the content drawn at this opacity. */
    public static UiModifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }
}

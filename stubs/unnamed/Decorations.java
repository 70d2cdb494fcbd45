// Stand-in for the Compose UI toolkit's Modifier.drawBehind under the holder name the stream panels
// give it.
package unnamed;

public final class Decorations {
    private Decorations() {
    }

    /** Modifier.drawBehind(onDraw): keeps the block that draws behind the node's content. */
    public static UiModifier drawBehind(Modifier modifier, Callback onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}

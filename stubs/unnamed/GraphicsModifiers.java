// Stand-in for the Compose toolkit's Modifier.graphicsLayer(block) under the holder the sheets name:
// hands on to yh4.D.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsModifiers {
    private GraphicsModifiers() {
    }

    /** Modifier.graphicsLayer(block): the layer's settings are made by block on each draw. */
    public static UiModifier withLayer(Modifier modifier, Function1 block) {
        return yh4.D(modifier, (jb1) value -> block.invoke(value));
    }
}

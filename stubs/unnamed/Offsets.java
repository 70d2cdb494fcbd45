// Stand-in for the Compose foundation's Modifier.offset { } under the holder the sheets name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Offsets {
    private Offsets() {
    }

    /** Modifier.offset(block): block gives the content's offset (IntOffset, packed) at placement. */
    public static UiModifier offset(Modifier modifier, Function1 block) {
        return modifier.then(new OffsetBlockElement(block));
    }
}

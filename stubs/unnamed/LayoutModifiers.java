// Stand-in for the Compose foundation's Modifier.offset { } under the holder name the slide-in page gives it: the content moved by the offset the block gives (packed IntOffset, px).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier layoutWith(Modifier modifier, Function1 offset) {
        return Offsets.offset(modifier, offset);
    }
}

// Stand-in for Compose toolkit helpers under a readable renamed holder: materializing a modifier,
// Arrangement.spacedBy and Arrangement.Start, Color(argb), and a modifier built from a block.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Ui {
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement ROW_START = EdgeArrangement.START;

    private Ui() {
    }

    /** Composer.materialize: composed elements of the chain replaced by what they compose to. */
    public static UiModifier materialize(UiComposer composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** Arrangement.spacedBy(space): children space dp apart, mirrored right to left. */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, null);
    }

    /** Color(0xAARRGGBB): the sRGB colour packed as the toolkit keeps it (ARGB in the high word). */
    public static long color(long argb) {
        return Colors.fromArgb(argb);
    }

    /** Modifier.composed(block): the block makes the modifier when the chain is materialized. */
    public static UiModifier applyBlock(Modifier modifier, Function3 block) {
        return ComposedModifierKt.composed(modifier, block);
    }
}

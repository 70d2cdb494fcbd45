/*
 * Callback that draws one of two views from a stored label and modifier, with the view chosen by
 * the variant byte; the integer argument is unboxed but not otherwise used.
 */
package unnamed;

import kotlin.Unit;

public final class BranchedAction implements SuspendFunction {
    public final byte variant;
    public final Modifier action;
    public final String label;

    public BranchedAction(String label, Modifier modifier, int i, byte variant) {
        this.variant = variant;
        this.label = label;
        this.action = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer chatComposer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws a section label; any other value draws a cached image from the same
        // label and modifier, each with its own changed-flags mask.
        switch (this.variant) {
            case 0:
                ChatUtilsKt.SectionLabel(this.label, this.action, chatComposer, Ints.changedFlags(1));
                return Unit.INSTANCE;
            default:
                ChannelFollowKt.CachedImage(this.label, this.action, chatComposer, Ints.changedFlags(49));
                return Unit.INSTANCE;
        }
    }
}

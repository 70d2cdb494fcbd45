// Stand-in for the Compose toolkit members the compiled layouts reach under this name: the Top
// arrangement and Composer.materialize.
package unnamed;

public final class LayoutHelpers {
    /** Arrangement.Top. */
    public static final EdgeArrangement Top = EdgeArrangement.TOP;

    private LayoutHelpers() {
    }

    /** Composer.materialize(modifier): composed elements replaced by the chains they make. */
    public static UiModifier materializeModifier(tc1 composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return ModifierOps.paddingXY(modifier, horizontal, vertical);
    }

    /** Modifier.padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return ModifierOps.paddingAll(modifier, all);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierOps.paddingSides(modifier, start, top, end, bottom, 0);
    }

    /**
     * A box that runs onClick on a tap and onLongClick on a long press (the context menu), with
     * content (a composable block of composer and changed flags) composed in it.
     */
    public static void contextMenuBox(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick,
            Modifier modifier, RememberedLambda content, UiComposer composer, int changed) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        composer.startReplaceGroup(-1540335100);
        Layouts.start(composer, Clickables.combinedClickable(base, true, onLongClick, onClick),
                BoxLayouts.measurePolicy(BiasAlignment.TOP_START, false));
        content.g(composer, Integer.valueOf(0));
        Layouts.end(composer);
        composer.endReplaceGroup();
    }
}

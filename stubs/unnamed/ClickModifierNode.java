// Stand-in for the Compose foundation's clickable and verticalScroll under another renamed holder;
// hands on to Interactions, which holds the same.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifierNode {
    /** A length in pixels as whole pixels, rounded to the nearest. */
    public static long toPx(float px) {
        return Math.round((double) px);
    }

    /**
     * A lazy list's pinnable-items modifier (pinned items stay composed while out of view): every
     * item is composed here, so it adds nothing.
     */
    public static Modifier orientationModifier(OrientationSource source, java.util.List pinnedItems, Axis orientation) {
        return ModifierCompanion.INSTANCE;
    }

    private ClickModifierNode() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Interactions.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return Interactions.verticalScroll(modifier, state, enabled);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScroll(UiComposer composer) {
        return Interactions.rememberScroll(composer);
    }
}

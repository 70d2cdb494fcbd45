// Stand-in for the Compose foundation's clickable and verticalScroll under another renamed holder;
// hands on to Interactions, which holds the same.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifierNode {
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

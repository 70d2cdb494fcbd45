// Stand-in for the Compose foundation's clickable and vertical scroll under the holder name the
// stream panels give them.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Gestures {
    private Gestures() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return Interactions.verticalScroll(modifier, state, enabled);
    }

    /** rememberScrollState(): one scroll state kept across compositions. */
    public static ScrollState rememberScrollState(tc1 composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}

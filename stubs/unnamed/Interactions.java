// Stand-in for the Compose foundation's clickable and verticalScroll under another renamed holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Interactions {
    private Interactions() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** verticalScroll(state, enabled). */
    public static UiModifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return n92.e0(modifier, state, enabled);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScroll(UiComposer composer) {
        return n92.Z(composer);
    }
}

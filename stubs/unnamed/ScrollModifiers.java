// Stand-in for the Compose foundation's scroll and clickable modifiers under another renamed
// holder: Modifier.scroll along either axis, rememberScrollState and clickable.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** Modifier.scroll(state, isVertical): a vertical or horizontal scroll, enabled, not reversed. */
    public static UiModifier scroll(Modifier modifier, ScrollState state, boolean vertical) {
        return modifier.then(new ScrollElement(state, vertical, true, false));
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(tc1 composer) {
        return n92.Z(composer);
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** rememberScrollState under the name the moderation screen calls. */
    public static ScrollState rememberState(tc1 composer) {
        return rememberScrollState(composer);
    }

    /** verticalScroll/horizontalScroll (scroll) under the name the moderation screen calls. */
    public static UiModifier scrollable(Modifier modifier, ScrollState state, boolean vertical) {
        return scroll(modifier, state, vertical);
    }
}

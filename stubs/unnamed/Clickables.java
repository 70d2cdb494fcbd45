// Stand-in for the Compose foundation's ClickableKt under its readable renamed name.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    /** clickable(enabled, onClickLabel, role, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return n92.u(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** clickable(interactionSource, indication, onClick)$default. */
    public static UiModifier clickable(Modifier modifier, ClickInteractions interactionSource, Object indication, Function0 onClick, int mask) {
        return n92.t(modifier, interactionSource, indication, onClick, mask);
    }

    /**
     * combinedClickable(onLongClick, onClick): a tap runs onClick, a long press onLongClick (null
     * for none).
     */
    public static UiModifier combinedClickable(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new ClickableNodeElement(onClick, onLongClick, null, enabled, null, null));
    }
}

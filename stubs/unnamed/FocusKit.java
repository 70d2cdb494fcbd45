// Stand-in for the Compose UI's Modifier.onFocusChanged under the holder name the channel screens
// give it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusKit {
    private FocusKit() {
    }

    /** Modifier.onFocusChanged(handler): handler gets whether the node now has focus. */
    public static UiModifier onFocusChanged(Modifier modifier, Function1 handler) {
        return modifier.then(new FocusElement(null, handler));
    }
}

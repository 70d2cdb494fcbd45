// Stand-in for AndroidX activity-compose's BackHandler: while the composable is composed and
// enabled, a back press runs its newest onBack instead of the default back. The handler is one of
// MarginClipHandler's back handlers, which MainActivity asks first.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack)$default: bit 1 of defaults leaves enabled at true. */
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        tq2 current = States.rememberUpdated(onBack, composer);
        final boolean active = enabled;
        Function1 effect = scope -> {
            Function0 handler = () -> {
                if (!active) {
                    return Boolean.FALSE;
                }
                ((Function0) current.getValue()).invoke();
                return Boolean.TRUE;
            };
            MarginClipHandler.addBackHandler(handler);
            return (DisposableEffectResult) () -> MarginClipHandler.removeBackHandler(handler);
        };
        Commons.disposableEffect(Boolean.valueOf(active), effect, composer);
    }

    /** The same, for callers that hold the composer as a ComposeContext (the sheets). */
    public static void backHandler(boolean enabled, Function0 onBack, ComposeContext composer, int changed, int defaults) {
        backHandler(enabled, onBack, (UiComposer) composer, changed, defaults);
    }

    /** backHandler under the name the channel screens call. */
    public static void handle(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }
}

// Stand-in for the Compose runtime's LaunchedEffect and the composition's coroutine scope under the
// holder name the stream panels give them.
package unnamed;

public final class SharedViews {
    private SharedViews() {
    }

    /** createCompositionCoroutineScope: a scope on the composition's apply context (the caller remembers it). */
    public static TaskScope rememberScope(UiComposer composer) {
        return UiKit.createScope(composer);
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void launchedEffect(SuspendBlock block, UiComposer composer, Object key) {
        Commons.launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }
}

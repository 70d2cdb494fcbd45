// Stand-in for the Compose runtime's LaunchedEffect under the holder name the stream panels give it.
package unnamed;

public final class SharedViews {
    private SharedViews() {
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void launchedEffect(SuspendBlock block, UiComposer composer, Object key) {
        Commons.launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }
}

// Stand-in for the Compose runtime's LaunchedEffect and the composition's coroutine scope under the
// holder name the stream panels give them; with the panels' message text.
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

    /** A chat line's text in the panels: the body style unless one is given, cut at maxLines. */
    public static void messageContent(CharSequence text, int maxLines, Modifier modifier, ra4 style, Object color,
            UiComposer composer, int changed, int defaults) {
        Widgets.text(String.valueOf(text), style != null ? style : Theme.textStyle(13.5F, 400), Theme.TEXT_BODY, modifier, 0.0F,
                maxLines, composer, 0, 56);
    }
}

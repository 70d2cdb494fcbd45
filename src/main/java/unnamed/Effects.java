package unnamed;

/**
 * The alpha modifier, the label of the button that opens a user's page, and the Compose effects
 * (SideEffect, DisposableEffect, LaunchedEffect, the remembered scope) the sheets run.
 */
public final class Effects {
    /** The open-page button's label. */
    public static final OpenPageLabel DEFAULT_CONTENT = new OpenPageLabel();

    private Effects() {
    }

    /** Draws the node's content with the given opacity (0 transparent, 1 opaque). */
    public static UiModifier alpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }

    /** SideEffect(effect): effect runs after every composition that reaches this call is applied. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, ComposeContext composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, ((Composer) composer).real, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void disposableEffect(Object key, Callback effect, ComposeContext composer) {
        Commons.disposableEffect(key, effect, (UiComposer) composer);
    }

    /** LaunchedEffect(key, block): the suspend block runs with the effect's scope as receiver. */
    public static void launchedEffect(SuspendBlock block, ComposeContext composer, Object key) {
        Commons.launchedEffect((scope, continuation) -> Preconditions2.invokeBlock(scope, block, (kotlin.coroutines.Continuation) continuation),
                (UiComposer) composer, key);
    }

    /** The coroutine scope a sheet remembers: createCompositionCoroutineScope on this composition. */
    public static LaunchScope rememberScope(ComposeContext composer) {
        return UiKit.createScope((UiComposer) composer);
    }
}

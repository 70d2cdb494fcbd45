// Stand-in for Compose runtime effects, window-inset paddings and Kotlin list builders under a
// renamed holder.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Commons {
    private Commons() {
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, ((Composer) composer).real, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, effect, ((Composer) composer).real, 0);
    }

    /** statusBarsPadding(): the status bar's height kept free at the top (WindowInsets.statusBars). */
    public static UiModifier statusBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsHolder.INSTANCE.statusBars));
    }

    /** navigationBarsPadding(): the navigation bar kept free (WindowInsets.navigationBars). */
    public static UiModifier navigationBarsPadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsHolder.INSTANCE.navigationBars));
    }

    /** imePadding(): the keyboard's height kept free at the bottom (WindowInsets.ime). */
    public static UiModifier imePadding(Modifier modifier) {
        return modifier.then(new InsetsPaddingElement(WindowInsetsHolder.INSTANCE.ime));
    }

    /** listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return x7.c0(elements);
    }

    /** listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}

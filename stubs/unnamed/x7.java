// Stand-in for the Kotlin runtime's array functions (ArraysKt) and arrayListOf under an obfuscated
// name: hands on to the real ones; and the status-bar inset padding and a tap detector under the
// same short name.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class x7 {
    private x7() {
    }

    /** navigationBarsPadding(), the second of the sign-in sheet's inset paddings. */
    public static UiModifier f0(Modifier modifier) {
        return Commons.navigationBarsPadding(modifier);
    }

    /** imePadding(), the last of the sign-in sheet's inset paddings (the keyboard). */
    public static UiModifier Y(Modifier modifier) {
        return Commons.imePadding(modifier);
    }

    /** statusBarsPadding(): the status bar's height kept free at the top. */
    public static UiModifier q0(Modifier modifier) {
        return Commons.statusBarsPadding(modifier);
    }

    /** asList(): a fixed-size list view of the array, as listOf(vararg) gives. */
    public static List c0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(vararg) under the name the flat-mapping callbacks call: the elements as a list. */
    public static List v(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list of the one element. */
    public static List b0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** throwIndexOverflow(): an index counted past Int.MAX_VALUE. */
    public static void t0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow(): a count past Int.MAX_VALUE. */
    public static void s0() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** rememberCoroutineScope(): a scope bound to this place in the composition. */
    public static ig0 F(tc1 composer) {
        Composer wrapper = (Composer) composer;
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(() -> EmptyCoroutineContext.INSTANCE, wrapper.real, 0, 0);
        return scope::getCoroutineContext;
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void j(xb1 block, tc1 composer, Object key) {
        Composer wrapper = (Composer) composer;
        EffectsKt.LaunchedEffect(key, (Function2) block, wrapper.real, 0);
    }

    /** SideEffect(effect): effect runs after every successful composition. */
    public static void u(hb1 effect, tc1 composer) {
        Composer wrapper = (Composer) composer;
        EffectsKt.SideEffect(effect, wrapper.real, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void f(Object key, jb1 effect, tc1 composer) {
        Composer wrapper = (Composer) composer;
        EffectsKt.DisposableEffect(key, effect, wrapper.real, 0);
    }

    /** arrayListOf(vararg elements): a mutable ArrayList of the elements. */
    public static java.util.ArrayList d0(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** pointerInput with detectTapGestures(onTap): a tap on the node hands its position (unknown here: null) to onTap. */
    public static UiModifier g0(hm2 modifier, jb1 onTap) {
        return Clickables.clickable((Modifier) modifier, true, null, null, () -> onTap.b(null), 0);
    }

    /** A message's text (spans kept as the toolkit stand-in keeps text: as a string), at most maxLines lines. */
    public static void messageText(CharSequence text, int maxLines, Modifier modifier, ra4 style, Object onClick, tc1 composer, int changed, int defaults) {
        Widgets.text(text.toString(), style == null ? AppTheme.textStyle(14.0f, 400) : style, AppTheme.titleColor, modifier, 0.0f, maxLines, composer, 0, 0);
    }
}

// Stand-in for Kotlin runtime collection helpers under a renamed holder: a collection's indices and
// listOf over an array; and the Compose runtime's DisposableEffect.
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class Coroutines2 {
    private Coroutines2() {
    }

    /** indices: 0 until size. */
    public static IntRange indices(Collection collection) {
        return new IntRange(0, collection.size() - 1, 1);
    }

    /** listOf(elements): a list backed by the array. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void disposableEffect(Object key, Function1 effect, tc1 composer) {
        EffectsKt.DisposableEffect(key, effect, ((Composer) composer).real, 0);
    }

    /** SideEffect(effect): effect runs after every successful composition. */
    public static void u(Callback2 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.real, 0);
    }
}

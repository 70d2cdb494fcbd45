// Stand-in for Compose and Kotlin runtime helpers under a readable renamed holder: the composition's
// coroutine scope, DisposableEffect, listOf, and the content-data-type semantics key.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class UiKit {
    /** SemanticsProperties.ContentDataType. */
    public static final PropKey CONTENT_DATA_TYPE = new PropKey("ContentDataType");

    /** Arrangement.Top: children packed at the top of a column. */
    public static final EdgeArrangement columnTop = EdgeArrangement.TOP;
    /** Arrangement.Start: children packed at the start of a row. */
    public static final EdgeArrangement rowStart = EdgeArrangement.START;

    private UiKit() {
    }

    /** materializeModifier: the modifier with its composed parts made for this composer. */
    public static UiModifier composedModifier(UiComposer composer, Modifier modifier) {
        return Ui.materialize(composer, modifier);
    }

    /** createCompositionCoroutineScope: a scope on the composition's apply context. */
    public static TaskScope createScope(UiComposer composer) {
        return new CompositionTaskScope(((Composer) composer).real.getApplyCoroutineContext());
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** DisposableEffect(key1, key2, effect): effect runs on entering and again when a key changes. */
    public static void attach(Object key1, Object key2, Action1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, ((Composer) composer).real, 0);
    }
}

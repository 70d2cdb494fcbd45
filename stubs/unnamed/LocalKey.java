// Stand-in for the Compose runtime's composition-local factories as the text-input code makes a
// local: kind 1 is staticCompositionLocalOf, any other kind compositionLocalOf; both take the
// default's factory.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class LocalKey extends CompositionLocalKey {
    public LocalKey(Function0 defaultFactory, int kind) {
        super(make(defaultFactory, kind));
    }

    private static ProvidableCompositionLocal make(Function0 defaultFactory, int kind) {
        if (kind == 1) {
            return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        }
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}

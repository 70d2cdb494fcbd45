// Stand-in for the renamed dynamic composition local of the Compose runtime (compositionLocalOf):
// a change of its provided value recomposes only the readers. kind picks the equality policy that
// decides what counts as a change: 0 structural (equals), otherwise referential (identity).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class DynamicLocal extends CompositionLocalKey {
    public DynamicLocal(Function0 defaultFactory, byte kind) {
        super(CompositionLocalKt.compositionLocalOf(
                kind == 0 ? SnapshotStateKt.structuralEqualityPolicy() : SnapshotStateKt.referentialEqualityPolicy(),
                defaultFactory));
    }
}

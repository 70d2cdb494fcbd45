// Stand-in for the Compose runtime's snapshot mutation policy under a renamed name: DEFAULT is the
// structural-equality policy (a write of an equal value changes nothing).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class StatePolicy implements SnapshotMutationPolicy<Object> {
    public static final StatePolicy DEFAULT = new StatePolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}

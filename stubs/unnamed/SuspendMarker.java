// Stand-in for the Kotlin runtime's suspended marker under a renamed holder: hands on
// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    /** What a suspending call returns when it has not finished and will resume its caller later. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}

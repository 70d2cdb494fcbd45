// Stand-in for the Kotlin runtime's CoroutineSingletons under the name the code gives it: the
// runtime's own enum is internal to it, so this hands on its marker.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    /** What a suspending call returns when it suspended instead of finishing. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}

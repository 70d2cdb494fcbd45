// Stand-in for the Kotlin runtime's coroutine markers under their obfuscated name: the runtime's
// own enum is internal to it, so this hands on its marker.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class jg0 {
    /** What a suspending call returns when it suspended instead of finishing. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

// Stand-in for kotlinx.coroutines' thread-context marker under an obfuscated name: x is the value
// updateThreadContext gives when the context has no thread elements.
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class ms1 {
    public static final Object x = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ms1() {
    }
}

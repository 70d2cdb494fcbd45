// Stand-in for kotlinx.coroutines' undispatched-completion helpers under an obfuscated name: i0
// hands on to updateUndispatchedCompletion; n0 is the completion's clearThreadContext.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class il {
    private final UndispatchedCoroutine<?> completion;

    private il(UndispatchedCoroutine<?> completion) {
        this.completion = completion;
    }

    /** The undispatched coroutine that saved the thread context, or null when there is none. */
    public static il i0(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return completion == null ? null : new il(completion);
    }

    /** True when the caller is to restore the thread context itself. */
    public boolean n0() {
        return completion.clearThreadContext();
    }

    /** Modifier.aspectRatio(ratio), which the compiled code reaches under this obfuscated name too. */
    public static UiModifier B(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }
}

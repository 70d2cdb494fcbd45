// Stand-in for kotlinx.coroutines' StandaloneCoroutine as a second renamed name (the job a plain
// launch on the default dispatcher makes): the same job as Deferred2.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChatRoom3 extends Deferred2 {
    public ChatRoom3(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}

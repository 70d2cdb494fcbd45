// Stand-in for the Compose runtime's withFrameMillis lambda: the frame callback of a frame clock,
// handing the callback the frame time in milliseconds.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackFrame implements Function1 {
    public final Callback callback;
    public final byte kind;

    public CallbackFrame(Callback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The clock gives nanoseconds; the callback hears whole milliseconds. */
    @Override
    public Object invoke(Object frameTimeNanos) {
        return callback.invoke(((Long) frameTimeNanos).longValue() / 1_000_000L);
    }
}

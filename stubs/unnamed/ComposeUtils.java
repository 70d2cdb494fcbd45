// Stand-in for renamed helpers of kotlinx.coroutines gathered under one name: JobSupport's
// unboxState. Hands on to kotlinx.coroutines. Also the Compose runtime's CompositionLocalProvider
// of one value. And Guava's immediate futures (failed, wrapNullable).
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * A hot stream of events for any number of collectors (MutableSharedFlow): capacity events
     * wait for slow collectors, past that the oldest is dropped, so sending never suspends.
     */
    public static EventChannel createChannel(int capacity, int defaults, Object onUndelivered) {
        return new EventChannel(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, capacity, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST));
    }

    /** A job's final state as its value: an incomplete state kept in a box comes out of it. */
    public static Object unwrapValue(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** CompositionLocalProvider(binding, content) with one value, as MediaModule.provideLocals does. */
    public static void provideLocal(LocalBinding binding, kotlin.jvm.functions.Function2 content, tc1 composer, int changed) {
        MediaModule.provideLocals(new LocalBinding[] {binding}, content, composer, changed);
    }

    /** Guava's Futures.immediateFailedFuture: a done future that fails with the throwable. */
    public static SessionFuture failed(Throwable throwable) {
        return new FailedFuture(throwable);
    }

    /** Guava's Futures.immediateFuture: a done future of the value; null gives the shared empty one. */
    public static SessionFuture wrapNullable(Object value) {
        return value == null ? cp1.n : new cp1(value);
    }
}

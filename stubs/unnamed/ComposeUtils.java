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

    /** Modifier.padding(horizontal, vertical). */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return Spacing.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical)$default: bits 1 and 2 of mask leave that padding at 0. */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Spacing.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom)$default: bits 1, 2, 4, 8 of mask leave that side at 0. */
    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Spacing.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.padding(all) under the name the moderation menu calls. */
    public static UiModifier withPaddingAll(Modifier modifier, float all) {
        return Spacing.paddingAll(modifier, all);
    }

    /** paddingSymmetric under the name the moderation menu calls. */
    public static UiModifier withPaddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Spacing.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    /** paddingEach under the name the moderation menu calls. */
    public static UiModifier withPaddingEdgesAligned(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Spacing.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }
}

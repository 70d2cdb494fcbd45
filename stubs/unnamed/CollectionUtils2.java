// Stand-in for renamed collection helpers of the Kotlin runtime: hands on to kotlin.collections.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    /** The activity-result contract (StartActivityForResult) a launcher is registered with. */
    public CollectionUtils2() {
    }

    /** navigationBarsPadding(), the second of the sign-in sheet's inset paddings. */
    public static UiModifier f0(Modifier modifier) {
        return Commons.navigationBarsPadding(modifier);
    }

    /** imePadding(), the last of the sign-in sheet's inset paddings (the keyboard). */
    public static UiModifier Y(Modifier modifier) {
        return Commons.imePadding(modifier);
    }

    /** statusBarsPadding(), under the short name the sign-in sheet calls (as x7.q0). */
    public static UiModifier q0(Modifier modifier) {
        return Commons.statusBarsPadding(modifier);
    }

    /** createCompositionCoroutineScope: a scope on the composition's apply context (the caller remembers it). */
    public static TaskScope rememberScope(UiComposer composer) {
        return UiKit.createScope(composer);
    }

    /** The same, under the name the channel-points sheet calls. */
    public static TaskScope rememberCoroutineScope(UiComposer composer) {
        return UiKit.createScope(composer);
    }

    /** LaunchedEffect(key1, key2, block): block runs in a coroutine while both keys stay the same. */
    public static void launchEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, ((Composer) composer).real, 0);
    }

    /** DisposableEffect(keys..., effect): effect runs on entering and again when a key changes. */
    public static void runKeyedEffect(Object[] keys, Callback effect, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(keys, effect, ((Composer) composer).real, 0);
    }

    /** DisposableEffect(key, effect): effect runs on entering and again when key changes. */
    public static void disposableEffect(Object key, Callback1 effect, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, ((Composer) composer).real, 0);
    }

    /** DisposableEffect(key, effect) under the short name the lazy list calls. */
    public static void f(Object key, Callback effect, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, ((Composer) composer).real, 0);
    }

    /** Kotlin's listOf(element): a read-only list of the one element. */
    public static <T> List<T> singleton(T value) {
        return java.util.Collections.singletonList(value);
    }

    /** LaunchedEffect(key, block): block runs in a coroutine while key stays the same. */
    public static void launchedEffect(SuspendFunction block, UiComposer composer, Object key) {
        Commons.launchedEffect(block, composer, key);
    }

    /** An index counter passed Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The array's elements as a new list, in order. */
    // mutableListOf(vararg): a new list the caller may add to.
    /** Kotlin's Array.asList: a fixed-size list view of the array. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> listOf(T[] array) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(array));
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** A counter of matching elements passed Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The valid indices of the list, 0 to size - 1. */
    public static IntProgression indices(List list) {
        return new IntProgression(0, list.size() - 1, 1);
    }

    public static <T> List<T> singletonList(T value) {
        return java.util.Collections.singletonList(value);
    }
    /** Kotlin's listOf(element): an immutable one-item list. */
    public static <T> List<T> listOf(T value) {
        return java.util.Collections.singletonList(value);
    }

    /**
     * In its role as an activity-result contract (StartActivityForResult): the result code and
     * data as one result.
     */
    public Object parseResult(android.content.Intent data, int resultCode) {
        return new LaunchResult(resultCode, data);
    }

    /**
     * Hands the pointer events of pass on to channel, one by one, until an event with no pointer
     * down has been sent (the gesture ended). A suspend function written by hand: frame
     * (CoroutineState) keeps owner, pass and channel across suspensions, and the call is entered
     * again with nulls when it resumes.
     */
    public static Object suspendCall(PointerEventHandlerCoroutine owner, androidx.compose.ui.input.pointer.PointerEventPass pass,
            kotlinx.coroutines.channels.Channel channel, kotlin.coroutines.Continuation completion) {
        CoroutineState frame;
        if (completion instanceof CoroutineState && (((CoroutineState) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineState) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineState(completion);
            frame.owner = owner;
            frame.cursor = pass;
            frame.channel = channel;
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome = frame.value;
        while (true) {
            if (frame.state == 0) {
                frame.state = 1;
                outcome = frame.owner.awaitPointerEvent(frame.cursor, frame);
                if (outcome == suspended) {
                    return suspended;
                }
            }
            if (frame.state == 1) {
                kotlin.ResultKt.throwOnFailure(outcome);
                frame.value = outcome;
                frame.flag = anyPressed((androidx.compose.ui.input.pointer.PointerEvent) outcome);
                frame.state = 2;
                Object sent = frame.channel.send(outcome, frame);
                if (sent == suspended) {
                    return suspended;
                }
                outcome = sent;
            }
            kotlin.ResultKt.throwOnFailure(outcome);
            if (!frame.flag) {
                return kotlin.Unit.INSTANCE;
            }
            frame.state = 0;
        }
    }

    // Whether a pointer of event is still down.
    private static boolean anyPressed(androidx.compose.ui.input.pointer.PointerEvent event) {
        for (androidx.compose.ui.input.pointer.PointerInputChange change : event.getChanges()) {
            if (change.getPressed()) {
                return true;
            }
        }
        return false;
    }
}

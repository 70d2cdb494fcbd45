// Stand-in for the renamed precondition helpers of Guava, AndroidX and the Kotlin runtime: hands on to kotlin.ranges and kotlin.jvm.internal.
package unnamed;

import android.os.Trace;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava's form: each %s of the template takes the next argument. */
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, args));
        }
    }

    /** AndroidX's form, message first. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The same check as checkArgument(String, boolean), under the name its callers use. */
    public static void require(String message, boolean expression) {
        checkArgument(message, expression);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkState under another name. */
    public static void G(boolean expression) {
        checkState(expression);
    }

    /** checkState for the boolean result of a call that must succeed. */
    public static void checkResult(boolean result) {
        checkState(result);
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Kotlin's parameter check: a null value names the parameter in the exception. */
    public static void requireCondition(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0
                    ? format("index (%s) must not be negative", index)
                    : format("index (%s) must be less than size (%s)", index, size));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = format("start index (%s) must not be negative or greater than size (%s)", start, size);
            } else if (end < 0 || end > size) {
                message = format("end index (%s) must not be negative or greater than size (%s)", end, size);
            } else {
                message = format("end index (%s) must not be less than start index (%s)", end, start);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** Returns value when it lies in [lower, upper]; otherwise it is rejected. */
    public static int requireInRange(int value, int lower, int upper) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException("value " + value + " is out of range [" + lower + ", " + upper + "]");
        }
        return value;
    }

    /** Clamps value into [min, max] (Kotlin's coerceIn). */
    public static int checkRange(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's start until endExclusive. */
    public static IntRange rangeOf(int start, int endExclusive) {
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, endExclusive - 1, 1);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for floats under another name. */
    public static float I(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Null-safe equality. */
    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    /** A key's id from its Android key code: the code sits in the upper 32 bits. */
    public static long toKeyId(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Guava's lenient format: each %s takes the next argument, extra arguments go in brackets. */
    private static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** Kotlin's from until to: the ints from from up to to - 1, counted by an IntRangeIterator. */
    public static Iterable rangeUntil(int from, int to) {
        return () -> new IntRangeIterator(from, to - 1);
    }

    /**
     * Runs a pointer handler's block with the scope as its receiver, as the compiled call of a
     * suspend lambda does: the block's value, or COROUTINE_SUSPENDED when it suspended.
     */
    public static Object invokeBlock(Object scope, SuspendBlock block, Continuation continuation) {
        return ((ContinuationImpl) block.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * animation-core's doAnimationFrameWithScale: moves scope to the frame at frameTimeNanos (play
     * time scaled by durationScale; 0 jumps to the end), copies it into state and runs block.
     */
    public static void runAnimationFrame(AnimationHandle scope, long frameTimeNanos, float durationScale,
            AnimationData animation, kd state, Callback block) {
        long playTimeNanos = durationScale == 0.0f
                ? animation.getDurationNanos()
                : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value.setValue(animation.getValueFromNanos(playTimeNanos));
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos);
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning = false;
        }
        state.n.setValue(scope.value.getValue());
        state.o = scope.velocityVector;
        state.q = scope.finishedTimeNanos;
        state.p = scope.lastFrameTimeNanos;
        state.r = scope.isRunning;
        block.invoke(scope);
    }
    /** The current connectivity check (the shared ConnectionMonitor). */
    public static ConnectionMonitor current() {
        return ConnectionMonitor.state();
    }

    /**
     * The ban sheet's channel row (under the name the sheet calls): the channel's name with its
     * check, a mark when the channel has a status; a tap runs onToggle.
     */
    public static void a(ChannelOption channel, boolean checked, boolean hasStatus, ContentLambda2 onToggle, tc1 composer, int changed) {
        composer.e0(-1038466532);
        Layouts.start(composer, Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onToggle, 0), RowMeasurePolicy.DEFAULT);
        Switches.toggle(checked, composer, 0);
        Widgets.text(channel.b, Theme.textStyle(14.0f, 500), Theme.TEXT_PRIMARY, null, 0.0f, 1, composer, 0, 48);
        if (hasStatus) {
            Widgets.text("\u2022", Theme.textStyle(14.0f, 500), Theme.TEXT_SECONDARY, null, 0.0f, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        composer.r(false);
    }
}

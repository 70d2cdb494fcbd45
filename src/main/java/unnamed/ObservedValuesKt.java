/*
 * Composable helper that observes a target value through a remembered ClickHandler. Across
 * recompositions it remembers an override state, the handler, the current spec and a channel. It
 * rebuilds a task from the channel and the target whenever either changes. A launched effect ties
 * the channel to the handler, the spec and a listener holder. The returned State is the override
 * when one is set, and otherwise the handler's own state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Map;
import androidx.compose.runtime.State;

public abstract class ObservedValuesKt {

    public static final SpringConfig defaultSpring = AppUtils2.createSpringSpec(0.0F, 0.0F, null, 7);

    static {
        // Reads jp4's table so that its static state is initialised with this class.
        Map converters = jp4.a;
    }

    public static final State observeValue(Object target, SettingsPair converter, n61 spec, Float threshold, String label, Composer composer, int changed, int defaults) {
        // Compose default-argument convention: bit 8 set in defaults means the caller omitted
        // threshold, so it falls back to null.
        if ((defaults & 8) != 0) {
            threshold = null;
        }
        // Each Q read is followed by n0 when the slot is still empty, so these remembered slots
        // must be read in the same order on every recomposition, or values land in the wrong
        // slots.
        Object storedOverride = composer.Q();
        i15 empty = vb0.a;
        if (storedOverride == empty) {
            storedOverride = Lazies.mutableStateOf(null);
            composer.n0(storedOverride);
        }
        State overrideState = (tq2) storedOverride;
        Object storedHandler = composer.Q();
        if (storedHandler == empty) {
            // Built once from the first target, converter and threshold; later calls reuse it even
            // when these arguments change.
            storedHandler = new ClickHandler(target, converter, threshold);
            composer.n0(storedHandler);
        }
        ClickHandler clickHandler = (ClickHandler) storedHandler;
        MutableValue listenerState = Lazies.rememberState(null, composer);
        // Only a spring spec takes the threshold: if its visibility threshold differs, a copy
        // keeps its damping ratio and stiffness and takes the new threshold, for example threshold
        // 0.01 against 0.5 gives a new spec with 0.01. Any other spec is passed on unchanged.
        if (threshold != null && spec instanceof SpringConfig) {
            SpringConfig springSpec = (SpringConfig) spec;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(springSpec.visibilityThreshold, threshold)) {
                float first = springSpec.dampingRatio;
                float second = springSpec.stiffness;
                spec = new SpringConfig(first, second, threshold);
            }
        }
        MutableValue specState = Lazies.rememberState(spec, composer);
        Object storedChannel = composer.Q();
        if (storedChannel == empty) {
            storedChannel = BufferUtil.h(-1, 6, null);
            composer.n0(storedChannel);
        }
        qv channel = (qv) storedChannel;
        // The bitwise or evaluates both i checks, so every key is checked each time; the task is
        // rebuilt when the channel or the target changed.
        boolean sendChanged = composer.i(channel) | composer.i(target);
        Object sendTask = composer.Q();
        if (sendChanged || sendTask == empty) {
            sendTask = new DispatchTask5(channel, target, (byte) 3);
            composer.n0(sendTask);
        }
        Coroutines2.u((Callback2) sendTask, composer);
        // The effect is rebuilt when the channel, the handler or either remembered holder changes,
        // and the launchedEffect call also receives the channel.
        boolean effectChanged = composer.i(channel) | composer.i(clickHandler) | composer.g(specState) | composer.g(listenerState);
        Object effect = composer.Q();
        if (effectChanged || effect == empty) {
            ActionSuspendLambda actionSuspendLambda = new ActionSuspendLambda(channel, clickHandler, specState, listenerState, null);
            composer.n0(actionSuspendLambda);
            effect = actionSuspendLambda;
        }
        Commons.launchedEffect((Function2) effect, composer, channel);
        // A non-null override wins; otherwise clickHandler.c is returned.
        State state = (State) overrideState.getValue();
        return state == null ? clickHandler.c : state;
    }
}

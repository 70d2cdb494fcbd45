// Stand-in for a renamed one-argument lambda class (one class, bodies chosen by kind); kind 16 is the
// snapshot-flow apply observer's visit of one subscription's manager: when it read any of the changed
// states, its channel is added to the list gathered in the captured ref. Kind 4 is the chat list's
// disposable effect: when the list leaves the screen, an open edit mode ends and its picks are dropped.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class yb implements jb1 {
    static final byte VISIT_SUBSCRIPTION = 16;

    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public yb(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 17: one frame of a fling (Throttle): the last value, the scroll scope, the velocity left, the fling behaviour. */
    static final byte FLING_FRAME = 17;
    /** The fling behaviour that a kind-17 frame runs for. */
    public Object fourth;

    public yb(Object lastValue, Object scrollScope, Object velocityLeft, Object behavior) {
        this(lastValue, scrollScope, velocityLeft, FLING_FRAME);
        this.fourth = behavior;
    }

    /**
     * A fling frame: the content scrolls by the value's change and the velocity left is kept; when
     * the content takes less than it was given (by over half a pixel) the animation is cancelled.
     */
    private Object flingFrame(AnimationState state) {
        wg3 lastValue = (wg3) first;
        float delta = state.value - lastValue.m;
        float consumed = ((ScrollScope) second).scrollBy(delta);
        lastValue.m = state.value;
        ((wg3) third).m = state.velocity;
        if (Math.abs(delta - consumed) > 0.5f) {
            state.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object value) {
        if (kind == FLING_FRAME) {
            return flingFrame((AnimationState) value);
        }
        if (kind == 4) {
            tq2 editing = (tq2) first;
            tq2 editItems = (tq2) third;
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                if ((Boolean) editing.getValue()) {
                    editing.setValue(false);
                    editItems.setValue(rz0.m);
                }
            };
        }
        if (kind != VISIT_SUBSCRIPTION) {
            // The other kinds' bodies belong to callers not in the build yet.
            throw new IllegalStateException("yb kind " + kind + " has no body yet");
        }
        Set changed = (Set) first;
        zg3 collected = (zg3) third;
        SubscriptionManager manager = (SubscriptionManager) value;
        for (Object state : changed) {
            boolean read = state == manager.c || (manager.e != null && manager.e.c(state));
            if (read && manager.channel != null) {
                List channels = (List) collected.m;
                if (channels == null) {
                    channels = new ArrayList();
                    collected.m = channels;
                }
                channels.add(manager.channel);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The mute settings sheet's buttons, by kind: 11 resets the example line (a new line, the try
 * count back to 0), 12 picks a slider step.
 */
public final class StateUpdateAction implements hb1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public StateUpdateAction(c13 exampleKey, c13 tries, byte kind) {
        this.first = exampleKey;
        this.second = tries;
        this.kind = kind;
    }

    public StateUpdateAction(SwipeState model, SliderStep step, byte kind) {
        this.first = model;
        this.second = step;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 12) {
            ((SwipeState) this.first).sliderStep.setValue(this.second);
        } else {
            c13 exampleKey = (c13) this.first;
            exampleKey.i(exampleKey.h() + 1);
            ((c13) this.second).i(0);
        }
        return Unit.INSTANCE;
    }
}

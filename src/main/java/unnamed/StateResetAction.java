/*
 * Holds one fixed update to a Lazy state, picked by the kind byte when invoked, and returns Unit.
 * Kinds 0 to 3, 13, 14, 23, 24, 27 and 28 set TRUE; kinds 4 to 7, 12, 15 to 18, 20 to 22 and 26
 * set FALSE; kinds 8, 9, 19 and 25 set null; kinds 10 and 11 pass -1 and 1 with the state to
 * ColorMath.increment.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction implements ContentLambda2 {
    public final byte kind;
    public final Lazy state;

    public StateResetAction(Lazy state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Lazy state = this.state;
        // Each call makes exactly one update; only kinds 10 and 11 hand the state to another
        // method rather than writing a constant.
        switch (b) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                ColorMath.increment(-1, state);
                return unit;
            case 11:
                ColorMath.increment(1, state);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Any kind above 28, or a negative byte, lands here and sets null, the same as kinds
            // 8, 9, 19 and 25.
            default:
                state.setValue(null);
                return unit;
        }
    }
}

package unnamed;

/** A flag in state changed by a click: kind 13 flips it (background audio on or off), kind 14 clears it (the nudge is dismissed). */
public final class StateFlagLambda implements hb1 {
    public final tq2 flag;
    public final byte kind;

    public StateFlagLambda(tq2 flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 13) {
            flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        } else {
            flag.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

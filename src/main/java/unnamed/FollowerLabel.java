package unnamed;

/**
 * The label of a followers-only option (kind 19): 0 minutes is the plain mode, any other value its
 * duration.
 */
public final class FollowerLabel implements Callback {
    public final byte kind;

    public FollowerLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int minutes = ((Number) value).intValue();
        return minutes == 0 ? Strings.localize("Фолловеры") : Format.formatMinutes(minutes);
    }
}

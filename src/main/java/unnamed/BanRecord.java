package unnamed;

/**
 * Which timed samples are too old at a time now (seconds on the elapsed-realtime clock), for
 * dropping from a window: 0 the long-term latency samples (30 s), 1 the offset history (60 s),
 * 2 and 3 the buffer pace samples (120 s), 4 the quality-switch problems (60 s, the longest any
 * check looks back). Kind 5 applies a shadow-chat ban ("gban") to a room's state instead: now is the
 * ban's end in epoch seconds, 0 meaning a ban without end.
 */
public final class BanRecord implements Callback {
    public final double now;
    public final byte kind;

    public BanRecord(double now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 5) {
            RoomState state = (RoomState) value;
            // Kept as wall-clock ms, as ShadowChatManager.sendMessage reads bannedUntil
            state.bannedForever = this.now <= 0.0;
            state.bannedUntil = this.now <= 0.0 ? null : Long.valueOf((long) (this.now * 1000.0));
            return kotlin.Unit.INSTANCE;
        }
        double time;
        double window;
        switch (this.kind) {
            case 0:
                time = ((Number) ((HttpResponse) value).first).doubleValue();
                window = 30.0;
                break;
            case 1:
                time = ((Number) ((HttpResponse) value).first).doubleValue();
                window = 60.0;
                break;
            case 2:
            case 3:
                time = ((PaceSample) value).time;
                window = 120.0;
                break;
            default:
                time = ((SwitchSample) value).time;
                window = 60.0;
                break;
        }
        return Boolean.valueOf(this.now - time > window);
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Applies a shadow-chat ban to a room's state (kind 3): the seconds left, a negative count meaning
 * a ban without end and 0 none. The end is kept as a wall-clock time in ms, as sendMessage reads it.
 */
public final class BanState2 implements Callback {
    public final int seconds;
    public final byte kind;

    public BanState2(int seconds, byte kind) {
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        RoomState state = (RoomState) value;
        if (seconds < 0) {
            state.bannedForever = true;
            state.bannedUntil = null;
        } else if (seconds == 0) {
            state.bannedForever = false;
            state.bannedUntil = null;
        } else {
            state.bannedForever = false;
            state.bannedUntil = System.currentTimeMillis() + seconds * 1000L;
        }
        return Unit.INSTANCE;
    }
}

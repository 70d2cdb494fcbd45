package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Picks timestamps (seconds) to drop from a MirrorController host list: kind 0 direct failures
 * older than a minute, kind 1 sticky marks older than a day.
 */
public final class TimestampFilter implements Function1<Object, Boolean> {
    public final double now;
    // The controller that built the filter; unused by the test itself.
    public final Object controller;
    public final int kind;

    public TimestampFilter(double now, Object controller, byte kind) {
        this.now = now;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        double time = ((Number) value).doubleValue();
        double window = kind == 0 ? 60.0 : 24 * 3600.0;
        return now - time >= window || time > now;
    }
}

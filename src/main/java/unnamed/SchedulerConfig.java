/*
 * Holds a clock and a map from EventPriority to DelayConfig and computes how long to wait before a
 * given retry attempt; equality, hash and text form cover both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {

    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Exponential backoff for the attempt, kept between the remaining time and the configured maximum.
    public final long a(EventPriority priority, long minTimestamp, int attemptNumber) {
        long remaining = minTimestamp - this.clock.f();
        // Every priority passed in needs an entry in values; delta is the base delay and maxDelay
        // the upper clamp.
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long delta = config.delta;
        int attempt = attemptNumber - 1;
        // For attemptNumber 1 the log is of 0, giving -Infinity, so factor is 1 and the delay is
        // delta; for delta 1000 and attemptNumber 2, factor is about 1.33 and the delay about 3 ×
        // 1000 × 1.33 ≈ 4000. A delta of 0 or 1 is replaced by 2 only inside the log.
        double factor = Math.max(1.0d, 9.210340371976184d / Math.log((delta > 1L ? delta : 2L) * attempt));
        // remaining, the time left until minTimestamp by the clock, is a floor and maxDelay a
        // ceiling; if remaining exceeds maxDelay, maxDelay wins.
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * delta * factor), remaining), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}

// Stand-in for the renamed SchedulerConfig.ConfigValue of Google's transport runtime: base delay and cap.
package unnamed;

/**
 * Keeps only the base delay and cap, while the real ConfigValue also carries a set of scheduling
 * flags.
 */
public class DelayConfig {
    public final long delta;
    public final long maxDelay;

    public DelayConfig(long delta, long maxDelay) {
        this.delta = delta;
        this.maxDelay = maxDelay;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DelayConfig)) {
            return false;
        }
        DelayConfig other = (DelayConfig) obj;
        return delta == other.delta && maxDelay == other.maxDelay;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(delta) * 31 + Long.hashCode(maxDelay);
    }

    @Override
    public String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxDelay + "}";
    }
}

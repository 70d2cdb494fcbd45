// Stand-in for the transport runtime's SchedulerConfig.ConfigValue with its flags: a DelayConfig that also keeps the job's conditions.
package unnamed;

import java.util.Set;

public final class SchedulerPolicy extends DelayConfig {
    public final Set<SchedulerFlag> flags;

    public SchedulerPolicy(long delta, long maxDelay, Set<SchedulerFlag> flags) {
        super(delta, maxDelay);
        this.flags = flags;
    }
}

// Stand-in for a renamed scroll settle job: the coroutine that settles a drag's leftover.
package unnamed;

import kotlinx.coroutines.Job;

public final class SettleJob {
    public final Job job;

    public SettleJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        this.job.cancel(null);
    }
}

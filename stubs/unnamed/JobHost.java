// Stand-in for a library's holder of a lazily started job: a posted task starts it.
package unnamed;

import kotlinx.coroutines.Job;

public final class JobHost {
    public final Job job;

    public JobHost(Job job) {
        this.job = job;
    }
}

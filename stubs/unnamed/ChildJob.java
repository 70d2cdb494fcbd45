// Stand-in for kotlinx.coroutines' JobImpl (the job that Job() and SupervisorJob() make) under a
// renamed name whose childCancelled is named handleException: hands on to JobImpl.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class ChildJob extends JobImpl {
    public ChildJob(Job parent) {
        super(parent);
    }

    /** Whether a child's failure cancels this job too: a plain job is cancelled with it. */
    public boolean handleException(Throwable cause) {
        return super.childCancelled(cause);
    }

    // The job asks this when a child fails; subclasses answer through handleException.
    @Override
    public final boolean childCancelled(Throwable cause) {
        return handleException(cause);
    }
}

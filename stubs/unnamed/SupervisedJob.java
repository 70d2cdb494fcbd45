// Stand-in for kotlinx.coroutines' supervisor job: a job of kotlinx.coroutines whose children fail
// alone.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SupervisedJob extends JobImpl {
    public SupervisedJob(Job parent) {
        super(parent);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}

// Stand-in for the Compose foundation's isScrollInProgress of a scrollable state: the scroll running
// now, if any.
package unnamed;

import kotlinx.coroutines.Job;

public final class ScrollProgress {
    /** The coroutine of the scroll running now; null when none ran yet. */
    public Job job;

    public boolean isActive() {
        return job != null && job.isActive();
    }
}

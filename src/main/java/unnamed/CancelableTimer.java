package unnamed;

import kotlinx.coroutines.Job;

/** A pending delayed hide; cancel stops its job (ClickableAction kind 26). */
public final class CancelableTimer {
    public final Job job;

    public CancelableTimer(Job job) {
        this.job = job;
    }

    public final void cancel() {
        job.cancel(null);
    }
}

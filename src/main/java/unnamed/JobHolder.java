package unnamed;

import kotlinx.coroutines.Job;

/** The job a dismiss action cancels (ClickableAction kind 0). */
public final class JobHolder {
    public final Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}

// Stand-in for a launched kotlinx.coroutines job under an obfuscated name: holds the real Job and
// cancels it through uu1's c.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class w14 implements uu1 {
    public final Job job;

    public w14(Job job) {
        this.job = job;
    }

    @Override
    public final void c(CancellationException cause) {
        this.job.cancel(cause);
    }
}

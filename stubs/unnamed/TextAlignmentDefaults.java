// Stand-in for the Compose UI toolkit's Alignment.Companion (and kotlinx.coroutines' Job.Key,
// which the compiled code reads from the same renamed holder).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class TextAlignmentDefaults {
    public static final HorizontalBias start = Alignments.start;
    public static final BiasAlignment center = Alignments.center;
    public static final VerticalBias centerVertically = Alignments.centerVertically;
    public static final VerticalBias rowTop = Alignments.top;
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    private TextAlignmentDefaults() {
    }
}

// Stand-in for kotlinx.coroutines' Job under an obfuscated name: what can be cancelled (c).
package unnamed;

import java.util.concurrent.CancellationException;

public interface uu1 {
    /** cancel(cause): cancels the job; null gives the default cause. */
    void c(CancellationException cause);
}

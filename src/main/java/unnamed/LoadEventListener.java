/*
 * Callbacks for the lifecycle of a load: when it starts, completes, is canceled, or fails. The
 * failure callback returns a RetryDecision.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    RetryDecision onLoadError(Startable startable, long j, long j2, IOException iOException, int i);

    void onLoadCanceled(Startable startable, long j, long j2, boolean z);

    void onLoadCompleted(Startable startable, long j, long j2, int i);

    void onLoadStarted(Startable startable, long j, long j2);
}

/*
 * A child job that declines every exception: handleException returns false for every throwable it
 * receives.
 */
package unnamed;

import kotlinx.coroutines.ParentJob;

public final class NoRetryErrorHandler extends ChildJob {
    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }

    public NoRetryErrorHandler(ParentJob parentJob) {
        super(parentJob);
    }
}

// Stand-in for kotlinx.coroutines' JobSupport.Finishing: a job that is completing and waits for its
// children; its node list and the cause it is cancelled for (null when it completes normally).
package unnamed;

public final class FinishingState {
    public final JobNodeList list;
    public Throwable rootCause;

    public FinishingState(JobNodeList list, Throwable rootCause) {
        this.list = list;
        this.rootCause = rootCause;
    }
}

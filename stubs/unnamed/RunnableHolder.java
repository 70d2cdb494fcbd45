// Stand-in for a library's one-shot runnable slot: a posted task runs what is pending, then clears it.
package unnamed;

public final class RunnableHolder {
    public Runnable pending;

    public RunnableHolder(Runnable pending) {
        this.pending = pending;
    }
}

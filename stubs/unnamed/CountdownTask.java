// Stand-in for a library's countdown latch task: each posted tick counts down under the lock, and
// reaching zero runs onFinished; counting past zero records an error.
package unnamed;

public abstract class CountdownTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Throwable error;

    public CountdownTask(long count) {
        this.remaining = count;
    }

    public abstract void onFinished();
}

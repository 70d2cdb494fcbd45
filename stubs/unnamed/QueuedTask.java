// Stand-in for OkHttp's concurrent Task: a named unit of work on a lane whose run (measure)
// returns the delay in nanoseconds until it should run again, or -1 for never.
package unnamed;

public abstract class QueuedTask {
    public final String name;
    public TaskLane lane;
    // System.nanoTime() at which the task is next due.
    public long nextRunNanos;

    public QueuedTask(String name) {
        this.name = name;
    }

    public abstract long measure();
}

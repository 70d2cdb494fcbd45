// Stand-in for the renamed task implementation of Play services' tasks: the state a completion source completes once.
package unnamed;

public final class TaskImpl {
    // Guards completed and exception.
    public Object lock;
    public ListenerQueue listeners;
    public boolean completed;
    public Exception exception;
}

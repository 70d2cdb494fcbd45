/*
 * Owns a task built with its own lock and listener queue, and fails it with an exception. Once
 * task.completed is set, later calls return early under the lock and leave the first outcome in
 * place.
 */
package unnamed;

public final class ResultSource {
    public final TaskImpl task;

    public ResultSource() {
        TaskImpl impl = new TaskImpl();
        impl.lock = new Object();
        ListenerQueue listeners = new ListenerQueue();
        listeners.lock = new Object();
        impl.listeners = listeners;
        this.task = impl;
    }

    public final void setException(Exception exc) {
        TaskImpl task = this.task;
        IrcMessageParser.checkNotNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exc;
        }
        ((ListenerQueue) task.listeners).notifyListeners(task);
    }
    /** A failed call's status listener's name for setException: fails the task unless it is done. */
    public final void onFailure(Exception exc) {
        setException(exc);
    }
}

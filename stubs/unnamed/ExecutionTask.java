// Stand-in for Play services' completion listener entry of a task's queue: when the task is done,
// runs the listener on its executor.
package unnamed;

public final class ExecutionTask implements Callback {
    public final TaskExecutor executor;
    public final StatusMapCleanup listener;

    public ExecutionTask(TaskExecutor executor, StatusMapCleanup listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object task) {
        executor.execute(() -> listener.onComplete((TaskImpl) task));
        return kotlin.Unit.INSTANCE;
    }
}

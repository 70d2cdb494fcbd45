// Stand-in for OkHttp's TaskQueue as far as its tasks name it: the named lane a task was
// scheduled on, shown in the task runner's log lines.
package unnamed;

public final class TaskLane {
    public final String name;

    public TaskLane(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

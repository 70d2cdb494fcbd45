// Stand-in for a library's pending work item: marks itself done when its posted task runs.
package unnamed;

public interface PendingWork {
    void complete();
}

// Stand-in for a library's scheduled callback: the action a posted task performs when it runs.
package unnamed;

public interface ScheduledAction {
    void perform();
}

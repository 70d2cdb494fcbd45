// Stand-in for the renamed InterruptibleTask of Guava: the task a blocker thread stands for.
package unnamed;

public abstract class oe4 {
}

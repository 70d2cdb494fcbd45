// Stand-in for the renamed movable-content reference of the Compose runtime
// (MovableContentStateReference): which content, and the anchor of its group in the slots.
package unnamed;

public final class TargetKey {
    public final Object content;
    public final StackValue anchor;

    public TargetKey(Object content, StackValue anchor) {
        this.content = content;
        this.anchor = anchor;
    }
}

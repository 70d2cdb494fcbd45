// Stand-in for a Compose toolkit modifier node that keeps a one-argument callback of its element
// and calls it with what the layout node reports.
package unnamed;

public final class ActionNode extends Node {
    public Callback callback;
}

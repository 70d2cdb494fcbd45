// Stand-in for a Compose toolkit modifier node that keeps a one-argument callback of its element.
package unnamed;

public final class ActionNode extends Node {
    public Callback callback;
}

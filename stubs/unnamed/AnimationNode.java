// Stand-in for a Compose toolkit modifier node that keeps its element's callback and the packed
// flags its element sets with it.
package unnamed;

public final class AnimationNode extends Node {
    public Callback callback;
    public long flags;
}

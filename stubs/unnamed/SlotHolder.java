// Stand-in for the Compose runtime's MovableContent: the content, taking one parameter, that may be composed at another place of the composition.
package unnamed;

public final class SlotHolder {
    public final ComposableLambdaImpl content;
    /** Its entries by key, made on first use. */
    public NodeTable table;

    public SlotHolder(ComposableLambdaImpl content) {
        this.content = content;
    }
}

/*
 * A node type that adds only a mutable content function slot to NodeBase.
 */
package unnamed;

public final class ContentHolder extends NodeBase implements NodeBehavior {
    public SuspendFunction content;
}

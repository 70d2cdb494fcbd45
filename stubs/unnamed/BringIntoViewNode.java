// Stand-in for the Compose foundation's bring-into-view requester node: a modifier node that asks its parents to scroll a rectangle into view.
package unnamed;

public final class BringIntoViewNode extends NodeBase {
}

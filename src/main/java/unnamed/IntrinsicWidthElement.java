/*
 * Creates and updates an IntrinsicWidthNode with IntrinsicSize.Min and enforce set to true. Since
 * nothing varies, equals treats every instance as equal and hashCode is a constant.
 */
package unnamed;

final class IntrinsicWidthElement extends NodeFactory {
    @Override
    public final Node createNode() {
        IntrinsicWidthNode intrinsicWidthNode = new IntrinsicWidthNode((byte) 0);
        intrinsicWidthNode.intrinsicSize = IntrinsicSize.Min;
        intrinsicWidthNode.enforce = true;
        return intrinsicWidthNode;
    }

    @Override
    public final void updateNode(Node node) {
        IntrinsicWidthNode intrinsicWidthNode = (IntrinsicWidthNode) node;
        // Writes the same fixed values as createNode, so a reused node ends up identical to a
        // fresh one.
        intrinsicWidthNode.intrinsicSize = IntrinsicSize.Min;
        intrinsicWidthNode.enforce = true;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof IntrinsicWidthElement;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), matching the enforce flag.
        return IntrinsicSize.Min.hashCode() * 31 + 1231;
    }

    public IntrinsicWidthElement() {}
}

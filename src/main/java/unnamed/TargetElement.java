/*
 * Factory for TargetNode that holds one key: createNode copies the key in and updateNode
 * overwrites it. Equality and hashCode depend only on the key, so elements with equal keys compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TargetElement extends NodeFactory {
  public final TargetKey key;

  public TargetElement(TargetKey key) {
    this.key = key;
  }

  @Override
  public final Node createNode() {
    TargetNode node = new TargetNode();
    node.key = this.key;
    return node;
  }

  @Override
  public final void updateNode(Node node) {
    ((TargetNode)node).key = this.key;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TargetElement)) return false;
    return Intrinsics.areEqual(this.key, ((TargetElement) other).key);
  }

  @Override
  public final int hashCode() {
    return this.key.hashCode();
  }
}

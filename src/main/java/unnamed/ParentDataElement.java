/*
 * Modifier element that creates, and later updates, a ParentDataNode holding its three-argument
 * block. Equality and hashing both depend only on that block, so two elements with the same block
 * count as equal.
 */
package unnamed;

final class ParentDataElement extends NodeFactory {

   public final ThreeArgFunction value;

   public ParentDataElement(ThreeArgFunction value) {
      this.value = value;
   }

   @Override
   public Node createNode() {
      ParentDataNode node = new ParentDataNode();
      // A new node and an updated node both end up holding this element's block.
      node.block = value;
      return node;
   }

   @Override
   public void updateNode(Node node) {
      ParentDataNode parentDataNode = (ParentDataNode)node;
      parentDataNode.block = value;
   }

   @Override
   public int hashCode() {
      return value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParentDataElement)) {
         return false;
      } else {
         ThreeArgFunction otherValue = ((ParentDataElement)other).value;
         // Compared by identity, so an equal but different block instance makes the elements
         // unequal.
         return value == otherValue;
      }
   }
}

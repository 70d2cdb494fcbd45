/*
 * Element holding a gu4 value: f creates an is1 node from it and g copies it into an existing is1
 * node.
 */
package unnamed;

final class LayoutElement extends mm2 {
   public final gu4 size;

   public LayoutElement(gu4 size) {
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LayoutElement)) {
         return false;
      }
      return st1.n(((LayoutElement) other).size, this.size);
   }

   @Override
   public final gm2 f() {
      return new is1(this.size);
   }

   @Override
   public final void g(gm2 node) {
      is1 insetsNode = (is1) node;
      gu4 current = insetsNode.C;
      gu4 size = this.size;
      // Compared with st1.n first, so an equal value is neither written nor followed by L0.
      if (!st1.n(size, current)) {
         insetsNode.C = size;
         insetsNode.L0();
      }
   }

   @Override
   public final int hashCode() {
      return this.size.hashCode();
   }
}

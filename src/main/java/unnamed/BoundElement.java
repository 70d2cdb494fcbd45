/*
 * Element wrapping one jb1 target: f builds a ForwardingListener that delegates to it, g points an
 * existing ForwardingListener at it, and equality compares targets by reference.
 */
package unnamed;

final class BoundElement extends mm2 {
   public final jb1 target;

   public BoundElement(jb1 target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BoundElement)) {
         return false;
      }
      // Targets compare by reference; hashCode agrees with this because one object always has one
      // hash.
      return this.target == ((BoundElement) other).target;
   }

   @Override
   public final gm2 f() {
      ForwardingListener node = new ForwardingListener();
      node.delegate = this.target;
      return node;
   }

   @Override
   public final void g(gm2 node) {
      ((ForwardingListener) node).delegate = this.target;
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }
}

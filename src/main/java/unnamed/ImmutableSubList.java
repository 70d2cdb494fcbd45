/*
 * Read-only window of length elements starting at offset in a parent list. Reads shift indices by
 * offset and go to the parent, and the backing array from g() is the parent's own.
 */
package unnamed;

public final class ImmutableSubList extends zy4 {
   public final zy4 parent;
   public final transient int offset;
   public final transient int length;

   public ImmutableSubList(zy4 parent, int offset, int length) {
      super();
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   /**
    * d() is the parent's d() plus offset, and c() adds length to that, so both bounds follow the
    * parent's.
    */
   @Override
   public final int c() {
      return this.parent.d() + this.offset + this.length;
   }

   @Override
   public final int d() {
      return this.parent.d() + this.offset;
   }

   @Override
   public final boolean f() {
      return true;
   }

   @Override
   public final Object[] g() {
      return this.parent.g();
   }

   @Override
   public final Object get(int index) {
      // The index is checked against this window's length, not the parent's size, before shifting
      // by offset.
      eo1.V(index, this.length);
      int parentIndex = index + this.offset;
      return this.parent.get(parentIndex);
   }

   /**
    * The new list is cut straight from the parent with both bounds shifted by offset, not as a
    * view over this window.
    */
   @Override
   public final zy4 subList(int fromIndex, int toIndex) {
      eo1.X(fromIndex, toIndex, this.length);
      int offset = this.offset;
      return this.parent.subList(fromIndex + offset, toIndex + offset);
   }

   @Override
   public final int size() {
      return this.length;
   }
}

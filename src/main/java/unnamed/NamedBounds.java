/*
 * Holds a name and a set of edges kept in a state holder made by Lazies.state; getBounds reads
 * that holder, while setBounds and f write it. The four int getters return the bottom, top, right
 * and left of the current bounds and ignore density and layout direction. equals needs an equal
 * name and equal bounds, both compared by st1.n. toString prints, for example, "bar(left=0,
 * top=24, right=0, bottom=48)".
 */
package unnamed;

public final class NamedBounds implements gu4 {
   public final String name;
   public final f13 boundsState;

   @Override
   public final int a(on0 density) {
      return this.getBounds().bottom;
   }

   @Override
   public final int b(on0 density) {
      return this.getBounds().top;
   }

   @Override
   public final int c(on0 density, LayoutDirection layoutDirection) {
      return this.getBounds().right;
   }

   @Override
   public final int d(on0 density, LayoutDirection layoutDirection) {
      return this.getBounds().left;
   }

   public final BoundsState getBounds() {
      return (BoundsState)this.boundsState.getValue();
   }

   public final void setBounds(BoundsState bounds) {
      this.boundsState.setValue(bounds);
   }

   @Override
   public final String toString() {
      String name = this.name;
      int left = this.getBounds().left;
      int top = this.getBounds().top;
      int right = this.getBounds().right;
      return name + "(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + this.getBounds().bottom + ")";
   }

   @Override
   public final int hashCode() {
      // The hash depends on name only; equals compares the name as well as the bounds.
      return this.name.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof NamedBounds)) {
         return false;
      } else {
         BoundsState bounds = this.getBounds();
         BoundsState otherBounds = ((NamedBounds)other).getBounds();
         return st1.n(this.name, ((NamedBounds)other).name) && st1.n(bounds, otherBounds);
      }
   }

   /**
    * The given bounds become the holder's starting value.
    */
   public NamedBounds(BoundsState bounds, String name) {
      this.name = name;
      this.boundsState = Lazies.state(bounds);
   }

   /** The value setter under its obfuscated name, as an insets listener updates it. */
   public final void f(BoundsState bounds) {
      this.setBounds(bounds);
   }
}

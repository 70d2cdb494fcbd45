/*
 * A node factory holding three values that create copies into a new AlignedInsetsNode and update
 * copies into an existing one. equals and hashCode use all three fields, so two elements holding
 * the same values are treated as equal. primary and secondary are compared by value and tertiary
 * by reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ModifierElement extends NodeFactory {

   public final AlignSpec primary;
   public final Insets2 secondary;
   public final SizeMode tertiary;

   public ModifierElement(AlignSpec primary, Insets2 secondary, SizeMode tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final boolean equals(Object other) {
      // Starts true for the identity case, drops to false, and returns to true only once primary
      // and secondary both match.
      boolean equalAlignments = true;
      if (this != other) {
         boolean isElement = other instanceof ModifierElement;
         if (!isElement) {
            return false;
         }
         AlignSpec thisHorizontal = this.primary;
         AlignSpec otherHorizontal = ((ModifierElement) other).primary;
         equalAlignments = false;
         if (Intrinsics.areEqual(thisHorizontal, otherHorizontal)) {
            Insets2 thisVertical = this.secondary;
            Insets2 otherVertical = ((ModifierElement) other).secondary;
            if (Intrinsics.areEqual(thisVertical, otherVertical)) {
               SizeMode thisSizeMode = this.tertiary;
               SizeMode otherSizeMode = ((ModifierElement) other).tertiary;
               equalAlignments = true;
               // tertiary is compared by reference, not with equals.
               if (thisSizeMode != otherSizeMode) {
                  return false;
               }
            } else {
               return false;
            }
         }
      }
      return equalAlignments;
   }

   @Override
   public final Node create() {
      AlignedInsetsNode nodeImpl = new AlignedInsetsNode();
      nodeImpl.primary = this.primary;
      nodeImpl.secondary = this.secondary;
      nodeImpl.tertiary = this.tertiary;
      return nodeImpl;
   }

   @Override
   public final void update(Node node) {
      // Overwrites the existing node's fields in place; create is used only for a new node.
      AlignedInsetsNode nodeImpl = (AlignedInsetsNode) node;
      nodeImpl.primary = this.primary;
      nodeImpl.secondary = this.secondary;
      nodeImpl.tertiary = this.tertiary;
   }

   @Override
   public final int hashCode() {
      // 1237 is what Boolean.hashCode(false) returns, used as a constant term. Null fields make
      // this throw, while equals accepts them through areEqual.
      return ((primary.hashCode() * 31
            + this.secondary.hashCode()) * 31 + 1237) * 31
            + this.tertiary.hashCode();
   }
}

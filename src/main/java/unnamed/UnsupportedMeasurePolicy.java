/*
 * An abstract LayoutPolicy base where each of the four intrinsic size overrides throws
 * IllegalStateException with the stored name as its message. Other LayoutPolicy methods are left
 * to subclasses.
 */
package unnamed;

import java.util.List;

/**
 * A [LayoutPolicy] whose intrinsic measuring methods all throw an [IllegalStateException].
 *
 * @param name The message of the thrown [IllegalStateException].
 */
public abstract class UnsupportedMeasurePolicy implements LayoutPolicy {

   public final String name;

   public UnsupportedMeasurePolicy(final String name) {
      this.name = name;
   }

   @Override
   public final int unsupportedMinWidth(final SizingScope intrinsicMeasureScope, final List measurables, final int n) {
      // toString on a String returns the same text; a null name throws NullPointerException here
      // instead.
      throw new IllegalStateException(this.name.toString());
   }

   @Override
   public final int unsupportedMaxWidth(final SizingScope intrinsicMeasureScope, final List measurables, final int n) {
      throw new IllegalStateException(this.name.toString());
   }

   @Override
   public final int unsupportedMinHeight(final SizingScope intrinsicMeasureScope, final List measurables, final int n) {
      throw new IllegalStateException(this.name.toString());
   }

   @Override
   public final int unsupportedMaxHeight(final SizingScope intrinsicMeasureScope, final List measurables, final int n) {
      throw new IllegalStateException(this.name.toString());
   }
}

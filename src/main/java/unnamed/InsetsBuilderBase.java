/*
 * Collects window insets per type before a subclass builds the final holder. The constructor
 * copies the bounding rectangles for each single-bit type flag from 1 to 512 into two 10-slot
 * arrays. setInset stores insets by flag mask, and applyStoredInsets later pushes the stored
 * values into the subclass setters, merging types 1 and 2 into the system-window insets.
 * Subclasses supply build and the abstract setters; the gesture and tappable setters do nothing
 * unless overridden.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsBuilderBase {

   /**
    * One slot per type flag, indexed through typeToIndex, for the ten flags 1, 2, 4, up to 512.
    */
   public final Rect[][] boundingRects = new Rect[10][];
   /**
    * The slot for type 8 is never filled by loadInsets and stays null.
    */
   public final Rect[][] safeRects = new Rect[10][];
   public final InsetsHolder insets;
   /**
    * Created on the first setInset call; until then applyStoredInsets does nothing.
    */
   public InsetsCompat[] insetsByType;

   public InsetsBuilderBase() {
      this(new InsetsHolder((InsetsHolder)null));
   }

   public InsetsBuilderBase(InsetsHolder insets) {
      this.insets = insets;
      this.loadInsets(insets);
   }

   public final void applyStoredInsets() {
      InsetsCompat[] stored = this.insetsByType;
      // Nothing was ever stored, so no setter is called at all.
      if (stored != null) {
         InsetsCompat first = stored[0];
         InsetsCompat second = stored[1];
         InsetsHolder holder = this.insets;
         InsetsCompat secondOrDefault;
         // A missing type-2 entry falls back to the holder's own insets for that type, and the
         // same is done for type 1 below.
         if (second == null) {
            secondOrDefault = holder.impl.getInsets(2);
         } else {
            secondOrDefault = second;
         }

         InsetsCompat firstOrDefault = first;
         if (first == null) {
            firstOrDefault = holder.impl.getInsets(1);
         }

         // The system-window insets are the union of types 1 and 2.
         this.setSystemWindowInsets(InsetsCompat.union(firstOrDefault, secondOrDefault));
         // Types 16, 32 and 64 are passed on only when set, so the subclass keeps its own value
         // otherwise.
         InsetsCompat typed = this.insetsByType[UiUtilsKt.typeToIndex(16)];
         if (typed != null) {
            this.setSystemGesturesInsets(typed);
         }

         typed = this.insetsByType[UiUtilsKt.typeToIndex(32)];
         if (typed != null) {
            this.setMandatorySystemGesturesInsets(typed);
         }

         typed = this.insetsByType[UiUtilsKt.typeToIndex(64)];
         if (typed != null) {
            this.setTappableElementInsets(typed);
         }

      }
   }

   public abstract InsetsHolder build();

   public void loadInsets(InsetsHolder holder) {
      // every single-bit type flag from 1 to 512
      int type = 1;

      while(type <= 512) {
         List rects = holder.impl.getBoundingRects(type);
         int index = UiUtilsKt.typeToIndex(type);
         this.boundingRects[index] = (Rect[])rects.toArray(new Rect[rects.size()]);
         // Type 8 is the one flag whose visibility-ignoring rectangles are not read.
         if (type != 8) {
            List allRects = holder.impl.getBoundingRectsIgnoringVisibility(type);
            this.safeRects[index] = (Rect[])allRects.toArray(new Rect[allRects.size()]);
         }

         type <<= 1;
      }

   }

   /**
    * Writes the same insets into every slot whose bit is set in the mask; for example, mask 3
    * fills the slots for types 1 and 2.
    */
   public void setInset(int typeMask, InsetsCompat insets) {
      if (this.insetsByType == null) {
         this.insetsByType = new InsetsCompat[10];
      }

      int type = 1;

      while(type <= 512) {
         if ((typeMask & type) != 0) {
            this.insetsByType[UiUtilsKt.typeToIndex(type)] = insets;
         }

         type <<= 1;
      }

   }

   public void setMandatorySystemGesturesInsets(InsetsCompat insets) {
   }

   public abstract void setStableInsets(InsetsCompat insets);

   public abstract void setSystemWindowInsets(InsetsCompat insets);

   public void setSystemGesturesInsets(InsetsCompat insets) {
   }

   public void setTappableElementInsets(InsetsCompat insets) {
   }
}

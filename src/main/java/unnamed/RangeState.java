/*
 * Holds an observable index range around a current position, recomputed only when the position
 * changes. The range starts at the position rounded down to a multiple of 30, extends 100 below it
 * (not below 0) and 130 above it, with the end exclusive.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeState implements ShimmerValue {
   public final f13 state;
   public int index;

   public RangeState(int index) {
      // window around the index, aligned to blocks of 30
      int blockStart = index / 30 * 30;
      // Example: index 75 gives block 60 and range 0 until 190; index 250 gives block 240 and
      // range 140 until 370.
      IntRange range = RangesKt.until(Math.max(blockStart - 100, 0), blockStart + 130);
      StatePolicy policy = StatePolicy.DEFAULT;
      this.state = new MutableValue(range, policy);
      this.index = index;
   }

   public final void setIndex(int index) {
      // An unchanged index skips the state write; a new index rebuilds the range even when it
      // falls in the same block.
      if (index != this.index) {
         this.index = index;
         int blockStart = index / 30 * 30;
         IntRange range = RangesKt.until(Math.max(blockStart - 100, 0), blockStart + 130);
         this.state.setValue(range);
      }
   }

   @Override
   public final Object getValue() {
      return (IntRange) this.state.getValue();
   }
}

/*
 * Removes the top count values of the current stack frame. Values in that range are released from
 * the ReferenceTracker when tracked, or stopped when Stoppable. The frame is then shifted down by
 * count and currentSlot is lowered to match.
 */
package unnamed;

public final class DropOp extends BytecodeOp {

   public static final DropOp DEFAULT;

   static {
      DEFAULT = new DropOp(1, 0, 2);
   }

   @Override
   public final void execute(ExecContext ctx, InvokeTarget target, ValueStack stack, ReferenceTracker reg, OpCallback callback) {
      int count = ctx.getInt(0);
      int topTag = stack.base;
      int frameStart = stack.startOf(stack.indexAt(topTag), stack.groups);
      int frameEnd = stack.endOf(stack.indexAt(topTag + 1), stack.groups);
      // Release the values that are about to be dropped
      for (int i = Math.max(frameStart, frameEnd - count); i < frameEnd; i++) {
         // The loop never starts before the frame; for a frame [10, 15) and count 3 it visits 12,
         // 13 and 14.
         Object value = stack.slots[stack.slotAt(i)];
         if (value instanceof TrackedValue) {
            reg.release((TrackedValue) value);
         } else if (value instanceof Stoppable) {
            ((Stoppable) value).stop();
         }
      }
      // Count must be positive and no larger than the frame; these checks run after the release
      // loop.
      if (count <= 0) {
         Preconditions3.fail("Check failed");
      }
      int base = stack.base;
      int start = stack.startOf(stack.indexAt(base), stack.groups);
      // For a frame [10, 15) and count 3, finalEnd is 12; a count of 6 would give 9 < 10 and fail.
      int finalEnd = stack.endOf(stack.indexAt(base + 1), stack.groups) - count;
      if (finalEnd < start) {
         Preconditions3.fail("Check failed");
      }
      stack.shiftValues(finalEnd, count, base);
      int top = stack.currentSlot;
      // currentSlot moves only when it lies at or beyond this frame's start.
      if (top >= start) {
         stack.currentSlot = top - count;
      }
   }

   public DropOp(int n, final int tmp, final int n2) {
      super(n, tmp, n2);
   }
}

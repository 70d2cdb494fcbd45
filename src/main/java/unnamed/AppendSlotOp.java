/*
 * Bytecode op that appends one value to the end of an anchored group's slot data while leaving the
 * stack's current insert window where it was. Frame argument 0 is the anchor and argument 1 is the
 * value.
 */
package unnamed;

public final class AppendSlotOp extends BytecodeOp {
   public static final AppendSlotOp APPEND = new AppendSlotOp(0, 2, 1);

   public AppendSlotOp(int code, int pop, int push) {
      super(code, pop, push);
   }

   @Override
   public final void execute(ExecContext frame, InvokeTarget constantPool, ValueStack stack, ReferenceTracker effectStack, OpCallback fastCalls) {
      SlotAnchor slotAnchor = (SlotAnchor)frame.get(0);
      Object value = frame.get(1);
      if (value instanceof ObserverHolder) {
         ObserverHolder holder = (ObserverHolder)value;
         effectStack.currentScope.record(holder);
         effectStack.observers.add(holder);
      }

      // The check runs before any slot is touched and fails whenever insertCount is nonzero.
      if (stack.insertCount != 0) {
         RuntimeChecks.fail("Can only append a slot if not current inserting");
      }

      int previousInsertAnchor = stack.currentSlot;
      int previousInsertFence = stack.currentSlotEnd;
      int groupIndex = stack.anchorIndex(slotAnchor);
      int[] groups = stack.groups;
      // The new slot goes at the data index where the next group begins, just past the anchored
      // group's last slot.
      int range = stack.dataIndex(stack.groupAddress(groupIndex + 1), groups);
      stack.currentSlot = range;
      stack.currentSlotEnd = range;
      stack.insertSlots(1, groupIndex);
      // Slots at or after range shift up by one, so a saved window there moves too: a saved 10
      // with range 7 becomes 11.
      if (previousInsertAnchor >= range) {
         ++previousInsertAnchor;
         previousInsertFence++;
      }

      stack.slots[range] = value;
      stack.currentSlot = previousInsertAnchor;
      stack.currentSlotEnd = previousInsertFence;
   }
}

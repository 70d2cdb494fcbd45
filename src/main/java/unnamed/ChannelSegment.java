/*
 * A segment of a channel's cell buffer in which each cell owns two entries in slots: the element
 * at index*2 and its state at index*2+1. cleanupSlot takes a cell index whose upper half (index at
 * or above SEGMENT_SIZE) names the same cell as the lower half but records a different interrupted
 * marker. When a waiting cell is interrupted, its element is cleared and markDone reports it to
 * the owning ChannelBuffer and to the segment base.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Waiter;

public final class ChannelSegment extends SegmentBase {
   public final ChannelBuffer queue;
   public final AtomicReferenceArray slots;

   public ChannelSegment(long id, ChannelSegment prev, ChannelBuffer queue, int pointers) {
      super(id, prev, pointers);
      this.queue = queue;
      // Twice SEGMENT_SIZE entries, two per cell.
      this.slots = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE * 2);
   }

   @Override
   public final int getSegmentSize() {
      return ChannelStates.SEGMENT_SIZE;
   }

   @Override
   public final void cleanupSlot(int index, CoroutineContext context) {
      boolean upperHalf = index >= ChannelStates.SEGMENT_SIZE;
      if (upperHalf) {
         index -= ChannelStates.SEGMENT_SIZE;
      }

      AtomicReferenceArray array = this.slots;
      int i = index * 2;
      array.get(i);

      while (true) {
         Object state = this.getState(index);
         // A cell without a waiter that is already interrupted only drops its element. Settled
         // final states are left alone, and any other state is an error.
         if (!(state instanceof Waiter) && !(state instanceof BufferedWaiter)) {
            if (state != ChannelStates.INTERRUPTED_UPPER && state != ChannelStates.INTERRUPTED_LOWER) {
               // a transient state: wait until it settles
               if (state == ChannelStates.RESUMING || state == ChannelStates.EXPANDING) {
                  continue;
               }

               if (state != ChannelStates.BUFFERED && state != ChannelStates.POISONED && state != ChannelStates.CLOSED) {
                  ExceptionUtil.illegalState(state, "unexpected state: ");
               }

               return;
            } else {
               this.setSlot(index, null);
               return;
            }
         } else if (this.casSlot(index, state, upperHalf ? ChannelStates.INTERRUPTED_UPPER : ChannelStates.INTERRUPTED_LOWER)) {
            this.setSlot(index, null);
            // Only lower-half cleanup passes true, so only it notifies the buffer.
            this.markDone(index, !upperHalf);
            return;
         }
      }
   }

   public final boolean casSlot(int index, Object expect, Object update) {
      // Returns true on success and retries only while the state still equals expect; it returns
      // false once another value is stored.
      int i = index * 2 + 1;

      AtomicReferenceArray array;
      do {
         array = this.slots;
         if (array.compareAndSet(i, expect, update)) {
            return true;
         }
      } while (array.get(i) == expect);

      return false;
   }

   public final Object getState(int index) {
      return this.slots.get(index * 2 + 1);
   }

   public final void markDone(int index, boolean processedElement) {
      if (processedElement) {
         ChannelBuffer buffer = this.queue;
         // The global cell number is id * SEGMENT_SIZE + index; with a size of 32, segment 3 cell
         // 5 is cell 101.
         long bufferIndex = ChannelStates.SEGMENT_SIZE;
         buffer.onCellReleased(id * bufferIndex + index);
      }

      this.onSlotCleaned();
   }

   public final void setSlot(int index, Object value) {
      this.slots.set(index * 2, value);
   }

   public final void setWaiterSlot(int index, Object value) {
      this.slots.set(index * 2 + 1, value);
   }
}

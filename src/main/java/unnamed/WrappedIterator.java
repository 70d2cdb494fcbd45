/*
 * One iterator class with two behaviours chosen by mode. In mode 0, built from a DroppingSequence,
 * it lazily skips the first count elements before yielding the rest. In mode 1, built from any
 * iterator, it pairs each element with its zero-based position in an IndexedItem. remove is
 * rejected in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class WrappedIterator implements Iterator, ReadOnlyMarker {
   public final byte mode;
   public final Iterator source;
   public int count;

   public WrappedIterator(Iterator iterator) {
      this.mode = 1;
      // Dereferences the argument, so a null iterator fails here with NullPointerException.
      iterator.getClass();
      this.source = iterator;
   }

   public WrappedIterator(DroppingSequence sequence) {
      this.mode = 0;
      this.source = sequence.sequence.iterator();
      // In mode 0, count holds the number of elements still to drop.
      this.count = sequence.count;
   }

   @Override
   public final boolean hasNext() {
      byte currentMode = this.mode;
      Iterator iterator = this.source;
      switch(currentMode) {
         case 0:
            // Skip the elements that still have to be dropped.
            while(this.count > 0 && iterator.hasNext()) {
               iterator.next();
               --this.count;
            }

            return iterator.hasNext();
         default:
            return iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      byte currentMode = this.mode;
      Iterator iterator = this.source;
      Object result;
      switch(currentMode) {
         case 0:
            // The skip is repeated here because next may be called without a preceding hasNext;
            // once count reaches zero the loop does nothing.
            while(this.count > 0 && iterator.hasNext()) {
               iterator.next();
               --this.count;
            }

            result = iterator.next();
            break;
         default:
            // In mode 1, count is the index of the next element, so the first call yields 0 and
            // the second 1. If it wraps past Integer.MAX_VALUE it turns negative and the overflow
            // helper is called.
            int index = this.count++;
            if (index < 0) {
               CollectionUtils2.throwIndexOverflow();
               throw null;
            }

            Object value = iterator.next();
            result = new IndexedItem(index, value);
      }

      return result;
   }

   @Override
   public final void remove() {
      switch(this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}

/*
 * Presents a range of a backing list as a mutable List: from offset up to the end index held in
 * size. View index i maps to backing index offset + i, and every insertion or removal made through
 * the view adjusts that end. The mode byte picks the index-check helper (ListIndexChecks for 0,
 * SubListChecks otherwise), the iterator kind and the mode of nested views. Mode 0 also rejects a
 * null collection or array argument with NullPointerException through getClass(). Otherwise both
 * modes run the same steps. Changes made to the backing list by other code do not move the stored
 * end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, Windowed {
   /**
    * Only whether this is 0 changes behavior; every nonzero value acts alike.
    */
   public final byte mode;
   public final List backing;
   /**
    * Backing index of the view's first element; it never changes after construction.
    */
   public final int offset;
   // Exclusive end index of this view within the backing list.
   public int size;

   /**
    * Copies the view's elements through CollectionsJVM.toArrayCompat with this view as the
    * collection.
    */
   public Object[] toArray() {
      Object[] result;
      switch (this.mode) {
         case 0:
            result = CollectionsJVM.toArrayCompat((Collection)this);
            break;
         default:
            result = CollectionsJVM.toArrayCompat((Collection)this);
      }

      return result;
   }

   /**
    * The iterator gets this view as its list, a starting index in view coordinates, and a kind
    * byte of 0 or 1 matching the mode.
    */
   public ListIterator listIterator(int index) {
      Object iterator;
      switch (this.mode) {
         case 0:
            iterator = new SubListIterator((List)this, index, (byte) 0);
            break;
         default:
            iterator = new SubListIterator((List)this, index, (byte) 1);
      }

      return (ListIterator)iterator;
   }

   /**
    * Appends by inserting at backing index size, the current end, then moving the end forward. For
    * example, with offset 2 and end 5 it inserts at backing index 5 and the end becomes 6, so the
    * view grows from three to four elements.
    */
   public boolean add(Object element) {
      byte mode = this.mode;
      List backing = this.backing;
      boolean added;
      switch (mode) {
         case 0:
            backing.add(this.size++, element);
            added = true;
            break;
         default:
            backing.add(this.size++, element);
            added = true;
      }

      return added;
   }

   /**
    * Inserts the whole collection at the view's end and advances the end by the collection's size.
    * The result is true when the collection is nonempty.
    */
   public boolean addAll(Collection elements) {
      byte mode = this.mode;
      List backing = this.backing;
      boolean changed = false;
      switch (mode) {
         case 0:
            elements.getClass();
            backing.addAll(this.size, elements);
            this.size += elements.size();
            changed = elements.size() > 0;
            break;
         default:
            backing.addAll(this.size, elements);
            this.size += elements.size();
            changed = elements.size() > 0;
      }

      return changed;
   }

   /**
    * Checks index against this view, removes backing element offset + index and moves the end back
    * by one, so later view indices slide down exactly as in the backing list.
    */
   public Object remove(int index) {
      Object removed;
      byte mode = this.mode;
      int start = this.offset;
      List backing = this.backing;
      int backingIndex;
      switch (mode) {
         case 0:
            ListIndexChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            removed = backing.remove(backingIndex);
            --this.size;
            break;
         default:
            SubListChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            removed = backing.remove(backingIndex);
            --this.size;
      }

      return removed;
   }

   /**
    * size here is the exclusive end in the backing list, not a count. For example,
    * SubListView(list, 2, 5, mode) covers backing indices 2, 3 and 4.
    */
   public SubListView(List backing, int offset, int size, byte mode) {
      this.mode = mode;
      this.backing = backing;
      this.offset = offset;
      this.size = size;
   }

   /**
    * Inserts at backing index offset + index and grows the end by one, so elements at and after
    * that position shift one place later in both the view and the backing list.
    */
   public void add(int index, Object element) {
      byte mode = this.mode;
      int start = this.offset;
      List backing = this.backing;
      int backingIndex = start + index;
      switch (mode) {
         case 0:
            backing.add(backingIndex, element);
            ++this.size;
            break;
         default:
            backing.add(backingIndex, element);
            ++this.size;
      }

   }

   /**
    * Works like addAll(Collection) but inserts at view index index, which is backing index offset
    * + index.
    */
   public boolean addAll(int index, Collection elements) {
      byte mode = this.mode;
      List backing = this.backing;
      int start = this.offset;
      boolean changed = false;
      switch (mode) {
         case 0:
            elements.getClass();
            backing.addAll(start + index, elements);
            this.size += elements.size();
            changed = elements.size() > 0;
            break;
         default:
            backing.addAll(start + index, elements);
            this.size += elements.size();
            changed = elements.size() > 0;
      }

      return changed;
   }

   /**
    * Removes backing elements from the end down to offset, so each removal leaves the indices
    * still to be removed unchanged. It then sets the end equal to offset, which makes size() 0; an
    * already empty view removes nothing.
    */
   public void clear() {
      byte mode = this.mode;
      List backing = this.backing;
      int start = this.offset;
      int index;
      switch (mode) {
         case 0:
            index = this.size - 1;
            if (start <= index) {
               do {
                  backing.remove(index);
                  if (index == start) {
                     break;
                  }

                  index--;
               } while(true);
            }

            this.size = start;
            break;
         default:
            index = this.size - 1;
            if (start <= index) {
               do {
                  backing.remove(index);
                  if (index == start) {
                     break;
                  }

                  index--;
               } while(true);
            }

            this.size = start;
      }

   }

   /**
    * Scans backing indices offset through end - 1 using Intrinsics.areEqual, which matches null
    * with null and otherwise uses equals.
    */
   public boolean contains(Object element) {
      byte mode = this.mode;
      boolean found = false;
      List backing = this.backing;
      int start = this.offset;
      int index;
      int endIndex;
      switch (mode) {
         case 0:
            index = start;
            endIndex = this.size;

            while(true) {
               if (index >= endIndex) {
                  found = false;
                  break;
               }

               if (Intrinsics.areEqual(backing.get(index), element)) {
                  found = true;
                  break;
               }

               ++index;
            }
            break;
         default:
            index = start;
            endIndex = this.size;

            while(true) {
               if (index >= endIndex) {
                  found = false;
                  break;
               }

               if (Intrinsics.areEqual(backing.get(index), element)) {
                  found = true;
                  break;
               }

               ++index;
            }
      }

      return found;
   }

   /**
    * Calls contains for each element and stops at the first miss; an empty collection gives true.
    */
   public boolean containsAll(Collection elements) {
      boolean all = true;
      Iterator iterator;
      switch (this.mode) {
         case 0:
            elements.getClass();
            iterator = elements.iterator();

            while(iterator.hasNext()) {
               if (!this.contains(iterator.next())) {
                  all = false;
                  break;
               }
            }
            break;
         default:
            iterator = elements.iterator();

            while(iterator.hasNext()) {
               if (!this.contains(iterator.next())) {
                  all = false;
                  break;
               }
            }
      }

      return all;
   }

   /**
    * Reads backing element offset + index after the index check; for example, offset 2 and index 1
    * read backing index 3.
    */
   public Object get(int index) {
      Object result;
      byte mode = this.mode;
      int start = this.offset;
      List backing = this.backing;
      int backingIndex;
      switch (mode) {
         case 0:
            ListIndexChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            result = backing.get(backingIndex);
            break;
         default:
            SubListChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            result = backing.get(backingIndex);
      }

      return result;
   }

   /**
    * Searches forward from offset and turns the first match back into a view index by subtracting
    * offset; returns -1 when nothing matches.
    */
   public int indexOf(Object element) {
      List backing = this.backing;
      int start = this.offset;
      int result = -1;
      int index;
      switch (this.mode) {
         case 0:
            for(index = start; index < this.size; ++index) {
               if (Intrinsics.areEqual(backing.get(index), element)) {
                  result = index - start;
                  break;
               }
            }
            break;
         default:
            for(index = start; index < this.size; ++index) {
               if (Intrinsics.areEqual(backing.get(index), element)) {
                  result = index - start;
                  break;
               }
            }
      }

      return result;
   }

   /**
    * The view is empty exactly when the end has come back down to offset.
    */
   public boolean isEmpty() {
      boolean empty;
      switch (this.mode) {
         case 0:
            if (this.size == this.offset) {
               empty = true;
            } else {
               empty = false;
            }
            break;
         default:
            if (this.size == this.offset) {
               empty = true;
            } else {
               empty = false;
            }
      }

      return empty;
   }

   public Iterator iterator() {
      Object iterator;
      switch (this.mode) {
         case 0:
            iterator = new SubListIterator((List)this, 0, (byte) 0);
            break;
         default:
            iterator = new SubListIterator((List)this, 0, (byte) 1);
      }

      return (Iterator)iterator;
   }

   /**
    * Searches backward from end - 1 and stops at offset itself, so it never reads before the view.
    * For example, with offset 2, end 5 and a match only at backing index 3 it returns 1.
    */
   public int lastIndexOf(Object element) {
      List backing = this.backing;
      int start = this.offset;
      int result = -1;
      int index;
      switch (this.mode) {
         case 0:
            index = this.size - 1;
            if (start <= index) {
               while(true) {
                  if (Intrinsics.areEqual(backing.get(index), element)) {
                     result = index - start;
                     break;
                  }

                  if (index == start) {
                     break;
                  }

                  --index;
               }
            }
            break;
         default:
            index = this.size - 1;
            if (start <= index) {
               while(true) {
                  if (Intrinsics.areEqual(backing.get(index), element)) {
                     result = index - start;
                     break;
                  }

                  if (index == start) {
                     break;
                  }

                  --index;
               }
            }
      }

      return result;
   }

   public ListIterator listIterator() {
      Object iterator;
      switch (this.mode) {
         case 0:
            iterator = new SubListIterator((List)this, 0, (byte) 0);
            break;
         default:
            iterator = new SubListIterator((List)this, 0, (byte) 1);
      }

      return (ListIterator)iterator;
   }

   /**
    * Removes only the first match, the one at the lowest index, and moves the end back by one;
    * returns true when one was found.
    */
   public boolean remove(Object element) {
      byte mode = this.mode;
      boolean removed = false;
      int start = this.offset;
      List backing = this.backing;
      int index;
      switch (mode) {
         case 0:
            for(index = start; index < this.size; ++index) {
               if (Intrinsics.areEqual(backing.get(index), element)) {
                  backing.remove(index);
                  --this.size;
                  removed = true;
                  break;
               }
            }
            break;
         default:
            for(index = start; index < this.size; ++index) {
               if (Intrinsics.areEqual(backing.get(index), element)) {
                  backing.remove(index);
                  --this.size;
                  removed = true;
                  break;
               }
            }
      }

      return removed;
   }

   /**
    * remove(Object) reports only whether it removed something, not how many, so the total change
    * is measured through the end index.
    */
   public boolean removeAll(Collection elements) {
      byte mode = this.mode;
      boolean changed;
      int old;
      Iterator iterator;
      switch (mode) {
         case 0:
            elements.getClass();
            old = this.size;
            iterator = elements.iterator();

            while(iterator.hasNext()) {
               // Each listed element removes every occurrence in the window. A change is
               // detected by comparing end indices.
               Object element = iterator.next();
               while(this.remove(element)) {
               }
            }

            changed = old != this.size;
            break;
         default:
            old = this.size;
            iterator = elements.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               while(this.remove(element)) {
               }
            }

            changed = old != this.size;
      }

      return changed;
   }

   /**
    * Walks from the end down to offset, so a removal only shifts elements already checked. Each
    * element that elements does not contain is removed and the end shrinks; the result is true
    * when the end moved.
    */
   public boolean retainAll(Collection elements) {
      byte mode = this.mode;
      boolean changed = false;
      List backing = this.backing;
      int start = this.offset;
      int old;
      int index;
      switch (mode) {
         case 0:
            elements.getClass();
            old = this.size;
            index = this.size - 1;
            if (start <= index) {
               do {
                  if (!elements.contains(backing.get(index))) {
                     backing.remove(index);
                     --this.size;
                  }

                  if (index == start) {
                     break;
                  }

                  --index;
               } while(true);
            }

            changed = old != this.size;
            break;
         default:
            old = this.size;
            index = this.size - 1;
            if (start <= index) {
               do {
                  if (!elements.contains(backing.get(index))) {
                     backing.remove(index);
                     --this.size;
                  }

                  if (index == start) {
                     break;
                  }

                  --index;
               } while(true);
            }

            changed = old != this.size;
      }

      return changed;
   }

   /**
    * Replaces backing element offset + index after the index check and returns the element it
    * held; the end is unchanged.
    */
   public Object set(int index, Object element) {
      Object previous;
      byte mode = this.mode;
      int start = this.offset;
      List backing = this.backing;
      int backingIndex;
      switch (mode) {
         case 0:
            ListIndexChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            previous = backing.set(backingIndex, element);
            break;
         default:
            SubListChecks.checkIndex(index, (List)this);
            backingIndex = start + index;
            previous = backing.set(backingIndex, element);
      }

      return previous;
   }

   /**
    * The count is the end minus offset; for example, offset 2 and end 5 give 3.
    */
   public int size() {
      int count;
      switch (this.mode) {
         case 0:
            count = this.size - this.offset;
            break;
         default:
            count = this.size - this.offset;
      }

      return count;
   }

   /**
    * The nested view takes this view as its backing list, fromIndex as its offset and toIndex as
    * its end, all in this view's indices. Its edits therefore go through this view's add and
    * remove methods, which keeps this view's end current as well.
    */
   public List subList(int fromIndex, int toIndex) {
      Object view;
      switch (this.mode) {
         case 0:
            ListIndexChecks.checkFromToIndex(fromIndex, toIndex, (List)this);
            view = new SubListView(this, fromIndex, toIndex, (byte) 0);
            break;
         default:
            SubListChecks.checkFromToIndex(fromIndex, toIndex, (List)this);
            view = new SubListView(this, fromIndex, toIndex, (byte) 1);
      }

      return (List)view;
   }

   /**
    * Fills or replaces the given array through CollectionsJVM.toTypedArrayCompat with this view as
    * the collection.
    */
   public Object[] toArray(Object[] array) {
      Object[] result;
      switch (this.mode) {
         case 0:
            array.getClass();
            result = CollectionsJVM.toTypedArrayCompat((Collection)this, array);
            break;
         default:
            result = CollectionsJVM.toTypedArrayCompat((Collection)this, array);
      }

      return result;
   }
}

/*
 * Persistent list of at most 32 elements kept in one array. Every change copies the array into a
 * new leaf and leaves this one unchanged. When a change would go past 32 elements, the result
 * becomes a PersistentVectorTrie, or the builder from f() does the work. Removal and filtering
 * return EMPTY when no element is left.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVectorLeaf extends l1 {
   /**
    * Shared instance returned whenever an operation leaves no elements.
    */
   public static final PersistentVectorLeaf EMPTY = new PersistentVectorLeaf(new Object[0]);
   public final Object[] elements;

   public PersistentVectorLeaf(Object[] elements) {
      this.elements = elements;
      int length = elements.length;
   }

   @Override
   public final int b() {
      return this.elements.length;
   }

   /**
    * Inserts element at index; index may equal the size, in which case it appends through d.
    */
   @Override
   public final l1 c(int index, Object element) {
      Object[] elements = this.elements;
      Lazies.checkPositionIndex(index, elements.length);
      if (index == elements.length) {
         return this.d(element);
      }

      // Below 32 elements, the prefix is copied, the rest is shifted one slot right and the
      // element is placed in the gap.
      if (elements.length < 32) {
         Object[] copy = new Object[elements.length + 1];
         ArrayUtils.copyRange(0, index, 6, elements, copy);
         ArrayUtils.copyShifted(index + 1, index, elements.length, elements, copy);
         copy[index] = element;
         return new PersistentVectorLeaf(copy);
      }

      // a full leaf overflows into a trie with the last element as new tail
      Object[] copy = Arrays.copyOf(elements, elements.length);
      // Elements from index onward shift one slot right within the full copy, so the old last
      // element is displaced into the new tail.
      ArrayUtils.copyShifted(index + 1, index, elements.length - 1, elements, copy);
      copy[index] = element;
      Object last = elements[31];
      Object[] tail = new Object[32];
      tail[0] = last;
      return new PersistentVectorTrie(copy, tail, elements.length + 1, 0);
   }

   /**
    * Appends an element. A leaf of 32 becomes a trie with this array as the full part and a new
    * 32-slot tail holding the element, for a size of 33.
    */
   @Override
   public final l1 d(Object element) {
      Object[] elements = this.elements;
      if (elements.length < 32) {
         Object[] copy = Arrays.copyOf(elements, elements.length + 1);
         copy[elements.length] = element;
         return new PersistentVectorLeaf(copy);
      }

      Object[] tail = new Object[32];
      tail[0] = element;
      return new PersistentVectorTrie(elements, tail, elements.length + 1, 0);
   }

   /**
    * Appends all values by copying when the total stays within 32, for example 30 + 2. Larger
    * totals go through the builder from f().
    */
   @Override
   public final l1 e(Collection values) {
      Object[] elements = this.elements;
      int length = elements.length;
      if (values.size() + length <= 32) {
         Object[] copy = Arrays.copyOf(elements, values.size() + elements.length);
         int position = elements.length;
         Iterator iterator = values.iterator();
         while (iterator.hasNext()) {
            copy[position] = iterator.next();
            position++;
         }

         return new PersistentVectorLeaf(copy);
      }

      d33 builder = this.f();
      builder.addAll(values);
      return builder.d();
   }

   @Override
   public final d33 f() {
      return new d33(this, null, this.elements, 0);
   }

   /**
    * Removes every element matching the predicate, copying the array only at the first match.
    * newSize is the write position for the kept elements. Example: [a, b, c] with b matching
    * copies at i = 1 and writes c to slot 1, giving [a, c].
    */
   @Override
   public final l1 g(Predicate predicate) {
      Object[] elements = this.elements;
      int newSize = elements.length;
      int size = elements.length;
      Object[] result = elements;
      boolean copied = false;
      for (int i = 0; i < size; i++) {
         Object element = elements[i];
         if ((Boolean) predicate.test(element)) {
            if (!copied) {
               result = Arrays.copyOf(elements, elements.length);
               copied = true;
               newSize = i;
            }
         } else if (copied) {
            result[newSize] = element;
            newSize++;
         }
      }

      // If nothing matched, this same leaf is returned; if everything matched, EMPTY is returned.
      if (newSize == elements.length) {
         return this;
      }

      if (newSize == 0) {
         return EMPTY;
      }

      return new PersistentVectorLeaf(ArrayUtils.copyOfRange(result, 0, newSize));
   }

   @Override
   public final Object get(int index) {
      Lazies.checkElementIndex(index, this.b());
      return this.elements[index];
   }

   /**
    * Removes at index by shifting later elements one slot left into a copy shortened by one. A
    * one-element leaf gives EMPTY.
    */
   @Override
   public final l1 h(int index) {
      Object[] elements = this.elements;
      Lazies.checkElementIndex(index, elements.length);
      if (elements.length == 1) {
         return EMPTY;
      }

      Object[] copy = Arrays.copyOf(elements, elements.length - 1);
      ArrayUtils.copyShifted(index, index + 1, elements.length, elements, copy);
      return new PersistentVectorLeaf(copy);
   }

   /**
    * Replaces the element at index in a full copy, so the size stays the same.
    */
   @Override
   public final l1 i(int index, Object element) {
      Lazies.checkElementIndex(index, this.b());
      Object[] elements = this.elements;
      Object[] copy = Arrays.copyOf(elements, elements.length);
      copy[index] = element;
      return new PersistentVectorLeaf(copy);
   }

   @Override
   public final int indexOf(Object element) {
      return ArrayUtils.indexOfElement(this.elements, element);
   }

   /**
    * Scans from the end, matching null by identity and any other element with equals, and returns
    * -1 if nothing matches.
    */
   @Override
   public final int lastIndexOf(Object element) {
      Object[] elements = this.elements;
      if (element == null) {
         for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i] == null) {
               return i;
            }
         }
      } else {
         for (int i = elements.length - 1; i >= 0; i--) {
            if (element.equals(elements[i])) {
               return i;
            }
         }
      }

      return -1;
   }

   /**
    * index may equal the size, which starts the iterator after the last element.
    */
   @Override
   public final ListIterator listIterator(int index) {
      Object[] elements = this.elements;
      Lazies.checkPositionIndex(index, elements.length);
      return new ArrayListIterator(elements, index, elements.length);
   }
}

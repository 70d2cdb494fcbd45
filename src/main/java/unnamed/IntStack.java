/*
 * Growable int stack backed by an array, also used as a flat list of fixed-width records:
 * pushTriple writes three ints, pushQuad four. sortTriples and swapTriples reorder the three-int
 * records in place. size counts ints, not records, and data.length is the current capacity. Each
 * push variant doubles the array when free space runs short.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
   public int size;
   public int[] data;

   public IntStack(int initialCapacity) {
      this.data = new int[initialCapacity];
   }

   public IntStack() {
      this.data = new int[10];
   }

   /**
    * Reads the top without removing it; an empty stack yields defaultValue.
    */
   public final int peekOrDefault(int defaultValue) {
      int last = this.size - 1;
      int result;
      if (last >= 0) {
         result = this.data[last];
      } else {
         result = defaultValue;
      }

      return result;
   }

   public final int pop() {
      int[] array = this.data;
      int last = this.size - 1;
      this.size = last;
      int value = array[last];
      return value;
   }

   public final void push(int value) {
      int[] current = this.data;
      int index = this.size;
      int[] array = current;
      if (index >= current.length) {
         // Doubling keeps repeated pushes cheap; a capacity of 10 becomes 20.
         int[] grown = Arrays.copyOf(current, current.length << 1);
         this.data = grown;
         array = grown;
      }

      array[index] = value;
      ++index;
      this.size = index;
   }

   public final void pushTriple(int first, int second, int offset) {
      int index = this.size;
      int[] current = this.data;
      int[] array = current;
      // Grows when fewer than four free slots remain, one more than the three being written.
      if (index + 3 >= current.length) {
         array = Arrays.copyOf(current, current.length << 1);
         this.data = array;
      }

      // The first two values are stored shifted by offset and the third slot keeps offset itself.
      // For example, (2, 5, 10) stores 12, 15, 10.
      array[index] = first + offset;
      array[index + 1] = second + offset;
      array[index + 2] = offset;
      this.size += 3;
   }

   public final void pushQuad(int first, int second, int third, int fourth) {
      int index = this.size;
      int[] current = this.data;
      int[] array = current;
      if (index + 4 >= current.length) {
         array = Arrays.copyOf(current, current.length << 1);
         this.data = array;
      }

      array[index] = first;
      array[index + 1] = second;
      array[index + 2] = third;
      array[index + 3] = fourth;
      this.size += 4;
   }

   // Quicksorts the triples between the two start indices by their first, then second value.
   public final void sortTriples(int left, int right) {
      // left and right are triple start indices, and the triple at right is the pivot. i marks the
      // start of the last triple placed at or below the pivot, beginning one triple before left.
      // Example: (4,0),(1,0),(3,0) at 0,3,6 moves (1,0) to 0, puts the pivot at 3, then sorts 0..0
      // and 6..6.
      if (left < right) {
         int i = left - 3;
         int j;
         for (j = left; j < right; j += 3) {
            int[] array = this.data;
            int value = array[j];
            int pivot = array[right];
            if (value < pivot || value == pivot && array[j + 1] <= array[right + 1]) {
               i += 3;
               this.swapTriples(i, j);
            }
         }

         // Moves the pivot just after the smaller-or-equal block, which is its final position.
         this.swapTriples(i + 3, right);
         this.sortTriples(left, i);
         // Starts one triple past the pivot, which is already in place.
         this.sortTriples(i + 3 + 3, right);
      }
   }

   /**
    * Swaps all three ints of two records; equal start indices leave the data unchanged.
    */
   public final void swapTriples(int first, int second) {
      int[] array = this.data;
      int temp = array[first];
      array[first] = array[second];
      array[second] = temp;
      temp = array[first + 1];
      array[first + 1] = array[second + 1];
      array[second + 1] = temp;
      temp = array[first + 2];
      array[first + 2] = array[second + 2];
      array[second + 2] = temp;
   }
}

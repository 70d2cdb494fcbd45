package unnamed;

/**
 * Pair of index translations, one for each direction.
 */
public interface IndexMapper {
   int forward(int index);

   int backward(int index);

   /** OffsetMapping.originalToTransformed: a stored offset as shown. */
   default int originalToTransformed(int offset) {
      return backward(offset);
   }

   /** mapOffset: originalToTransformed under the name the cursor updates call it by. */
   default int mapOffset(int offset) {
      return originalToTransformed(offset);
   }
}

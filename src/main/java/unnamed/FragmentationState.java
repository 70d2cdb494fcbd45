/*
 * Records whether a frame's fragmentation is complete, in one of two ways: as one of two fixed
 * kind-0 constants, or as a kind-1 result parsed from the start of a frame's data under a
 * FragmentConstraints config. The parsing constructor reads at most four header bytes through a
 * BitReader. It throws FragmentationException whenever a config flag rejects a step it reaches.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FragmentationState implements Fragmentation {
   public final byte kind;
   public final boolean complete;

   public FragmentationState(byte kind, boolean complete) {
      this.kind = kind;
      this.complete = complete;
   }

   public FragmentationState(FragmentConstraints config, FrameData input) throws FragmentationException {
      super();
      this.kind = 1;
      byte type = input.kind;
      ByteBuffer data = input.data;
      Preconditions2.checkArgument(type == 6 || type == 3);
      byte[] header = new byte[Math.min(4, data.remaining())];
      // Reading through a read-only duplicate leaves the position of input.data unchanged for
      // later readers.
      data.asReadOnlyBuffer().get(header);
      BitReader reader = new BitReader(header, header.length);
      if (config.forbidStart) {
         throw new FragmentationException();
      } else if (reader.readBit()) {
         this.complete = false;
      } else {
         int method = reader.readBits(2);
         boolean linear = reader.readBit();
         if (config.forbidReserved) {
            throw new FragmentationException();
         } else if (!linear) {
            this.complete = true;
         } else {
            // Methods 1 and 2 read one more bit here; methods 0 and 3 take this flag as true
            // without reading.
            boolean huffman = method != 3 && method != 0 ? reader.readBit() : true;
            reader.align();
            if (!config.requireMarker) {
               throw new FragmentationException();
            }

            if (reader.readBit()) {
               if (!config.requireExtra) {
                  throw new FragmentationException();
               }

               reader.align();
            }

            if (config.forbidPadding) {
               throw new FragmentationException();
            }

            if (method != 3) {
               reader.align();
            }

            reader.skip(config.skipBits);
            if (method != 2 && method != 0 && !huffman) {
               reader.skip(3);
            }

            // Methods 1 and 2 read an 8-bit length and are complete only when it is nonzero.
            // Methods 0 and 3 use 255, so method 3, for example, always ends complete.
            int codeLength = method != 3 && method != 0 ? reader.readBits(8) : 255;
            this.complete = codeLength != 0;
         }
      }
   }

   public String toString() {
      String result;
      switch (this.kind) {
         case 0:
            result = "IncorrectFragmentation{expected=" + !this.complete + "}";
            break;
         default:
            result = super.toString();
      }

      return result;
   }

   public static final FragmentationState EXPECTED = new FragmentationState((byte)0, true);
   public static final FragmentationState UNEXPECTED = new FragmentationState((byte)0, false);
}

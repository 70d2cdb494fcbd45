/*
 * Decodes a byte range by running decodeInto in standard mode with a callback that gathers output
 * bytes into a collector, then wraps them in a result; reset does nothing by default.
 */
package unnamed;

public interface ByteDecoder {
   default DecodeResult decodeBytes(byte[] data, int offset, int length) {
      ByteCollector collector = Buffers.create();
      DecodeCallback callback = new ByteCallback(collector, (byte)6);
      this.decodeInto(data, offset, length, DecodeMode.STANDARD, callback);
      data = collector.toByteArray();
      return new BytesResult(data);
   }

   void decodeInto(byte[] data, int offset, int length, DecodeMode mode, DecodeCallback callback);

   default void reset() {
   }
}

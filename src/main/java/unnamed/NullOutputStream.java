/*
 * OutputStream that discards every byte written to it. The array overloads still dereference the
 * array, so a null array throws NullPointerException.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   @Override
   public final void write(byte[] bytes) {
      bytes.getClass();
   }

   @Override
   public final void write(int b) {
   }

   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }

   @Override
   public final void write(byte[] bytes, int off, int len) {
      bytes.getClass();
      // The range off to off+len is checked against the array length even though nothing is
      // stored.
      Preconditions2.checkPositionIndexes(off, off + len, bytes.length);
   }
}

/*
 * Reads a body of known length from the source underneath, counting bytesRemaining down and
 * returning -1 once it reaches zero. Each read asks super.read for the least of 8192 bytes, the
 * caller's byteCount and the remaining count. Reaching zero calls b(eh1.n); a length of zero does
 * this at construction. Running out early, or closing with unread bytes that cannot be discarded,
 * calls connection.b.h() and then b(yl1.f). The inherited flag o records close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/** A source that reads a fixed number of bytes from another source. */
public final class FixedLengthSource extends tl1 {
   public final yl1 connection;
   public long bytesRemaining;

   public FixedLengthSource(yl1 connection,
      xm1 url,
      long length) {
         super(connection, url);
         
         url.getClass();
         this.connection = connection;
         this.bytesRemaining = length;
         if (this.bytesRemaining == 0L) {
            this.b(eh1.n);
         }
      }

   /**
    * Returns the number of bytes read, or -1 when no bytes remain.
    */
   @Override
   public final long read(long byteCount, SourceBuffer sink) {
      try {
         sink.getClass();

         // After close, reads log and throw.
         if (o) {
            Log2.info("closed");
            throw new IllegalStateException("closed");
         } else {
            // Once the count is zero, the end is reported without touching the source underneath.
            if (bytesRemaining == 0L) return -1;

            // For example, with 10000 bytes remaining and byteCount 20000, the first call reads up
            // to 8192 and the next up to the 1808 left.
            long read = super.read(Math.min(Math.min(bytesRemaining, byteCount), 8192L), sink);
            if (read == -1L) {
               connection.b.h();
               ProtocolException e = new ProtocolException("unexpected end of stream");
               b(yl1.f);
               throw e;
            } else {
               bytesRemaining -= read;
               if (bytesRemaining == 0L) {
                  b(eh1.n);
               }
               return read;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      if (o) return;
      if (bytesRemaining != 0L) {
         TimeUnit timeUnit = TimeUnit.MILLISECONDS;
         timeUnit.getClass();
         
         boolean cancelOutcome = false;
         try {
            // makes the checked exception catchable here
            if (false) {
               throw (IOException) null;
            }
            // Tries to discard the unread bytes, with 100 as the limit; an IOException leaves the
            // outcome false.
            cancelOutcome = TimeUtils.discard(this, 100);
         } catch(IOException exception_ignored) {
         }
         
         if (!cancelOutcome) {
            connection.b.h();
            b(yl1.f);
         }
      }
      // Set even after a failed discard, so a second close does nothing.
      o = true;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

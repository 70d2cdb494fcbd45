/*
 * Exposes a socket's input as a readable source: reads go straight from the input stream into the
 * sink's writable segment, and close shuts down only the input half. Both operations run inside
 * the socket timeout's enter and exit, turning I/O failures or an expired timeout into timeout
 * exceptions. The connection's atomic state is shared with whatever closes the other half, so the
 * socket itself is only closed once both halves are.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okio.Timeout;

public final class SocketSource implements ReadableSource {
   public final Dispatcher connection;
   public final InputStream input;
   public final SocketTimeout timeout;

   public SocketSource(Dispatcher connection) throws IOException {
      this.connection = connection;
      Socket socket = (Socket) connection.socket;
      this.input = socket.getInputStream();
      this.timeout = new SocketTimeout(socket);
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public void close() {
      try {
         Dispatcher connection = this.connection;
         SocketTimeout timeout = this.timeout;
         // Every path below calls exit once, whether it returns normally, breaks out or throws.
         timeout.enter();
         shutdown: {
            try {
               try {
                  AtomicInteger state = (AtomicInteger) connection.state;
                  Socket socket = (Socket) connection.socket;
                  // Bit 2 marks the input half as closed; once both halves are closed the socket is closed
                  while (true) {
                     int current = state.get();
                     int updated;
                     // If the input bit is already set, updated becomes 0 and nothing is shut
                     // down, so a second close does nothing.
                     if ((current & 2) != 0) {
                        updated = 0;
                     } else {
                        updated = current | 2;
                        // A failed CAS means another thread changed the state; the loop re-reads
                        // and tries again.
                        if (!state.compareAndSet(current, updated)) {
                           continue;
                        }
                     }
                     if (updated != 0) {
                        // Value 3 means this close completed the pair, so the whole socket is
                        // closed instead of just the input half.
                        if (updated == 3) {
                           socket.close();
                           break;
                        }
                        // Input is shut down only if the socket is still open and its input not
                        // already shut; where shutdownInput is unsupported, the stream is closed
                        // instead.
                        if (!socket.isClosed() && !socket.isInputShutdown()) {
                           try {
                              socket.shutdownInput();
                              break;
                           } catch (UnsupportedOperationException e) {
                              this.input.close();
                              break;
                           }
                        }
                     }
                     // Reached when there was nothing to shut down; exit is called without
                     // checking for a timeout.
                     break shutdown;
                  }
               } catch (IOException e) {
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               timeout.exit();
               throw e;
            }
            // Even without an I/O error, an expired timeout during close is raised as a timeout
            // exception.
            if (timeout.exit()) {
               throw timeout.newTimeoutException(null);
            }
            return;
         }
         timeout.exit();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long read(long byteCount, SourceBuffer sink) {
      try {
         SocketTimeout timeout = this.timeout;
         // An already expired deadline fails the read before any bytes are touched.
         timeout.throwIfReached();
         // Asks the sink for a segment with at least one free byte, so count below is at least 1
         // when byteCount is positive.
         BufferSegment segment = sink.writableSegment(1);
         // Reads no more than byteCount or the free space in the 8192-byte segment. For example, a
         // limit of 8000 allows at most 192 bytes.
         long max = Math.min(byteCount, 8192 - segment.limit);
         int read;
         try {
            int count = (int) max;
            timeout.enter();
            try {
               try {
                  read = this.input.read(segment.data, segment.limit, count);
               } catch (IOException e) {
                  throw timeout.exit() ? timeout.newTimeoutException(e) : e;
               }
            } catch (Throwable e) {
               timeout.exit();
               throw e;
            }
            if (timeout.exit()) {
               throw timeout.newTimeoutException(null);
            }
         } catch (AssertionError e) {
            // Only assertion errors the helper recognises become IOExceptions; any other is
            // rethrown as is.
            if (ErrorUtil.isAssertionFailure(e)) {
               throw new IOException(e);
            }
            throw e;
         }

         if (read == -1) {
            // At end of stream, a segment that received nothing is popped from the sink's head and
            // recycled so no empty segment is left behind.
            if (segment.pos == segment.limit) {
               sink.head = segment.pop();
               SegmentRecycler.recycle(segment);
            }
            return -1L;
         }

         // The bytes were written in place, so only the segment limit and the sink size move, both
         // by the count read.
         segment.limit += read;
         long size = sink.size;
         long readCount = read;
         sink.size = size + readCount;
         return readCount;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      return "source(" + (Socket) this.connection.socket + ")";
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

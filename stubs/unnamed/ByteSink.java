// Stand-in for the renamed okio Sink: takes bytes out of a SourceBuffer. Close and flush throw
// their I/O errors unchecked, as the Kotlin original does.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    /** Removes byteCount bytes from source and writes them. */
    void write(long byteCount, SourceBuffer source);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}

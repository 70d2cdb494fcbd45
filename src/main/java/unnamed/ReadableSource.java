/*
 * Reads up to byteCount bytes into a sink, with an okio timeout.
 */
package unnamed;

import java.io.Closeable;

import okio.Timeout;

public interface ReadableSource extends Closeable {
    long read(long byteCount, SourceBuffer sink);

    Timeout timeout();
}

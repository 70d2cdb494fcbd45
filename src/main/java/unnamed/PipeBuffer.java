/*
 * Mutable holder pairing an okio Buffer with a source, a sink, an offset and a closed flag.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Source;

public final class PipeBuffer {

    public final Buffer buffer = new Buffer();
    public Source source;
    public long offset = 0L;
    public Sink sink;
    public boolean closed = false;

    public PipeBuffer() {
    }
}

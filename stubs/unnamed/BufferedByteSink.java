// Stand-in for the renamed okio BufferedSink: a sink that gathers writes in its own SourceBuffer.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    SourceBuffer getBuffer();

    /** Writes the first byteCount bytes of source. */
    BufferedByteSink writeBytes(byte[] source, int byteCount);

    BufferedByteSink write(byte[] source);

    BufferedByteSink writeUtf8(String s);

    BufferedByteSink writeByteString(EventPayload byteString);

    @Override
    int write(ByteBuffer source);
}

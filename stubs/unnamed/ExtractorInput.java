// Stand-in for Media3's ExtractorInput under its renamed name (members under their renamed names):
// a stream an extractor reads, skips and peeks ahead in.
package unnamed;

import java.io.IOException;

public interface ExtractorInput {
    // readFully, false at the end of input when allowed.
    boolean a(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    // The stream's length, C.LENGTH_UNSET when unknown.
    long b();

    // resetPeekPosition.
    void d();

    long getPosition();

    // peekFully, false at the end of input when allowed.
    boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    // The peek position.
    long j();

    int read(byte[] target, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    // skipFully.
    void g(int length) throws IOException;

    // peekFully.
    void l(byte[] target, int offset, int length) throws IOException;

    // advancePeekPosition.
    void m(int length) throws IOException;
}

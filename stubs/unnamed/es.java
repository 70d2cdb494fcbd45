// Stand-in for Okio's ByteString under its obfuscated name: hands on to the real one (size c, byte
// f, substring j, string in a charset i); the same thing as EventPayload, which it extends.
package unnamed;

import java.nio.charset.Charset;
import okio.ByteString;

public final class es extends EventPayload {
    public final ByteString real;

    public es(ByteString real) {
        super(real);
        this.real = real;
    }

    public int c() {
        return real.size();
    }

    public byte f(int index) {
        return real.getByte(index);
    }

    public es j(int beginIndex, int endIndex) {
        return new es(real.substring(beginIndex, endIndex));
    }

    public String i(Charset charset) {
        return real.string(charset);
    }
}

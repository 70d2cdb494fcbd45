// Stand-in for Okio's ByteString under its obfuscated name: hands on to the real one (size c, byte
// f, substring j, string in a charset i).
package unnamed;

import java.nio.charset.Charset;
import okio.ByteString;

public final class es {
    public final ByteString real;

    public es(ByteString real) {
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

    @Override
    public boolean equals(Object other) {
        return other instanceof es && ((es) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

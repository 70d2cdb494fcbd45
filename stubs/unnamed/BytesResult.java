// Stand-in for the renamed result of a Media3 parser's one-shot parse: all the output gathered.
package unnamed;

public final class BytesResult implements DecodeResult {
    public final byte[] data;

    public BytesResult(byte[] data) {
        this.data = data;
    }
}

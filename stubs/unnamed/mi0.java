// Stand-in for Media3's DecoderInputBuffer under its obfuscated name: n holds the buffer's flags
// (4: end of stream).
package unnamed;

public final class mi0 {
    public int n;
}

// Stand-in for Media3's FormatHolder under its obfuscated name: where a read format is put.
package unnamed;

public final class ag2 {
    public Object format;
}

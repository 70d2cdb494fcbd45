// Stand-in for the Compose UI toolkit's ContentScale under its obfuscated name: the scale factor
// (packed as two floats) for a source size drawn into a destination size.
package unnamed;

public interface ne0 {
    long d(long srcSize, long dstSize);
}

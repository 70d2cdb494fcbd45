// Stand-in for Media3's media chunk as its chunk iterators read it: where the chunk starts in the
// media and how long it lasts, in microseconds.
package unnamed;

public final class Chunk {
    public final long startUs;
    public final long durationUs;

    public Chunk(long startUs, long durationUs) {
        this.startUs = startUs;
        this.durationUs = durationUs;
    }
}

/*
 * Holds a frame's presentation time, with equality and hash based only on that time.
 */
package unnamed;

public final class ThumbnailMetadata implements BaseCallback {

    /** The position of the frame in the media, in microseconds. */
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {this.presentationTimeUs = presentationTimeUs;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ThumbnailMetadata that = (ThumbnailMetadata) o;
        // Example: two instances at 1000000 us are equal and give the same hash.
        return presentationTimeUs == that.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        return Longs.hash(presentationTimeUs) + 527;
    }

    @Override
    public String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
    }
}

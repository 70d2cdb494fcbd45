// Stand-in for Media3's Format under its renamed name: what a track carries (the track state and
// selections name it), with its bitrate in bits per second (-1 when unknown) and its sample MIME
// type in p (null when unknown).
package unnamed;

public final class qa1 {
    public final int bitrate;
    public final String p;
    /** The sample MIME type under the name the muxer reads it by. */
    public final String mimeType;

    public qa1(int bitrate) {
        this(bitrate, null);
    }

    public qa1(int bitrate, String sampleMimeType) {
        this.bitrate = bitrate;
        this.p = sampleMimeType;
        this.mimeType = sampleMimeType;
    }
}

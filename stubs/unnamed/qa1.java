// Stand-in for Media3's Format under its renamed name: what a track carries (the track state and
// selections name it), with its bitrate in bits per second (-1 when unknown).
package unnamed;

public final class qa1 {
    public final int bitrate;

    public qa1(int bitrate) {
        this.bitrate = bitrate;
    }
}

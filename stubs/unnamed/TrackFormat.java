// Stand-in for Media3's Format under the renamed name track selections and audio sinks use: a track's
// MIME type, codecs and sample rate.
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int sampleRate;

    public TrackFormat(String sampleMimeType, String codecs, int sampleRate) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.sampleRate = sampleRate;
    }
}

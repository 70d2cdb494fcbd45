// Stand-in for Media3's Format under the renamed name track selections and audio sinks use: a track's
// MIME type, codecs and sample rate, and the frames its encoder added at the start and the end.
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final int sampleRate;
    public final int encoderDelay;
    public final int encoderPadding;

    public TrackFormat(String sampleMimeType, String codecs, int sampleRate) {
        this(sampleMimeType, codecs, sampleRate, 0, 0);
    }

    public TrackFormat(String sampleMimeType, String codecs, int sampleRate, int encoderDelay, int encoderPadding) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.sampleRate = sampleRate;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }
}

// Stand-in for Media3's Format under the renamed name the player's track groups use: a video
// track's bitrates and height.
package unnamed;

public final class FormatInfo {
    // Media3's Format.NO_VALUE: a value the source does not give.
    public static final int NO_VALUE = -1;

    public final int averageBitrate;
    public final int peakBitrate;
    // The peak bitrate where known, else the average one, as Media3 reports it.
    public final int bitrate;
    public final int height;

    public FormatInfo(int averageBitrate, int peakBitrate, int height) {
        this.averageBitrate = averageBitrate;
        this.peakBitrate = peakBitrate;
        this.bitrate = peakBitrate != NO_VALUE ? peakBitrate : averageBitrate;
        this.height = height;
    }
}

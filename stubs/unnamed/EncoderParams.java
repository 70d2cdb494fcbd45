// Stand-in for Media3's TrackSampleTable under its renamed name: a track's samples from its moov
// box, of which the track and each sample's flags are read here.
package unnamed;

public final class EncoderParams {
    public final TimelineState descriptor;
    public final int[] flags;
    /** The track, under the name the muxer's MIME choice reads it by. */
    public final TimelineState input;

    public EncoderParams(TimelineState descriptor, int[] flags) {
        this.descriptor = descriptor;
        this.input = descriptor;
        this.flags = flags;
    }
}

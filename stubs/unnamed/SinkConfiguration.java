// Stand-in for Media3's DefaultAudioSink.Configuration under a renamed name: the format the sink is
// given, the format its processors hand on, the output spec and the size of one output frame.
package unnamed;

import android.media.AudioFormat;

public final class SinkConfiguration {
    public final TrackFormat sourceFormat;
    public final TrackFormat format;
    public final OutputSpec spec;
    // Bytes per frame of PCM output; encoded output has none.
    public final int frameSize;

    public SinkConfiguration(TrackFormat sourceFormat, TrackFormat format, OutputSpec spec, int frameSize) {
        this.sourceFormat = sourceFormat;
        this.format = format;
        this.spec = spec;
        this.frameSize = frameSize;
    }

    public final boolean isPcm() {
        switch (spec.encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
            case AudioFormat.ENCODING_PCM_16BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
            case AudioFormat.ENCODING_PCM_32BIT:
                return true;
            default:
                return false;
        }
    }
}

// Stand-in for the output half of Media3's DefaultAudioSink.Configuration under a renamed name:
// how audio reaches the platform track (encoding, rate, channels, buffer size, offloaded or not).
package unnamed;

import java.util.Objects;

public final class OutputSpec {
    // An android.media.AudioFormat ENCODING_* value.
    public final int encoding;
    public final int sampleRate;
    public final int channelMask;
    public final int bufferSize;
    public final boolean offload;

    public OutputSpec(int encoding, int sampleRate, int channelMask, int bufferSize, boolean offload) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.bufferSize = bufferSize;
        this.offload = offload;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutputSpec)) {
            return false;
        }
        OutputSpec that = (OutputSpec) other;
        return encoding == that.encoding && sampleRate == that.sampleRate && channelMask == that.channelMask
                && bufferSize == that.bufferSize && offload == that.offload;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, sampleRate, channelMask, bufferSize, offload);
    }
}

// Stand-in for Media3's TrimmingAudioProcessor: drops a track's encoder delay from the start of its
// PCM audio and counts the frames it dropped.
package unnamed;

import java.nio.ByteBuffer;

public final class TrimmingProcessor {
    public int pendingTrimFrames;
    public long trimmedFrames;

    /** Skips up to the frames still to trim from the buffer's front. */
    public final void trim(ByteBuffer buffer, int frameSize) {
        if (pendingTrimFrames == 0 || frameSize == 0) {
            return;
        }
        int frames = Math.min(pendingTrimFrames, buffer.remaining() / frameSize);
        buffer.position(buffer.position() + frames * frameSize);
        pendingTrimFrames -= frames;
        trimmedFrames += frames;
    }
}

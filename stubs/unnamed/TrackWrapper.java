// Stand-in for the renamed wrapper of a platform AudioTrack that Media3's DefaultAudioSink writes
// to: the track, its position tracker and how many frames it has taken.
package unnamed;

import android.media.AudioTrack;
import android.os.Build;

import java.nio.ByteBuffer;

public final class TrackWrapper {
    public final AudioTrack audioTrack;
    public final PositionTracker positionTracker = new PositionTracker();
    // Bytes per PCM frame, or 0 for encoded output (counted in encoded frames).
    public final int frameSize;
    public long writtenBytes;
    public long writtenEncodedFrames;

    public TrackWrapper(AudioTrack audioTrack, int frameSize) {
        this.audioTrack = audioTrack;
        this.frameSize = frameSize;
    }

    public final boolean isOffloaded() {
        return Build.VERSION.SDK_INT >= 29 && audioTrack.isOffloadedPlayback();
    }

    public final long getWrittenFrames() {
        return frameSize > 0 ? writtenBytes / frameSize : writtenEncodedFrames;
    }

    /**
     * Writes what the track takes without blocking; a buffer the track takes nothing of starts
     * the stall clock, and any progress stops it. Returns the bytes taken.
     */
    public final int write(ByteBuffer buffer, int encodedFrames) {
        int start = buffer.position();
        int size = buffer.remaining();
        int written = audioTrack.write(buffer, size, AudioTrack.WRITE_NON_BLOCKING);
        if (written < 0) {
            written = 0;
        }
        // The platform moves the position itself; a track that does not is moved here.
        if (buffer.position() == start) {
            buffer.position(start + written);
        }
        writtenBytes += written;
        if (frameSize == 0 && written > 0 && !buffer.hasRemaining()) {
            writtenEncodedFrames += encodedFrames;
        }
        if (written == 0 && size > 0) {
            if (positionTracker.stallStartMs == -9223372036854775807L) {
                positionTracker.stallStartMs = positionTracker.clock.f();
            }
        } else {
            positionTracker.stallStartMs = -9223372036854775807L;
        }
        return written;
    }
}

// Stand-in for Media3's DefaultAudioSink under its renamed name: takes audio buffers with their
// times, sets up a platform AudioTrack for its configuration and writes to it, keeping the counts
// that tie written audio to media time. It has no audio processors besides trimming the encoder
// delay from PCM audio.
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;

import java.nio.ByteBuffer;

public final class AudioOutputSink {
    public final PendingErrorHolder initErrorHolder = new PendingErrorHolder();
    public final TrimmingProcessor trimmer = new TrimmingProcessor();
    // The renderer's listener; null when nobody listens.
    public KeyBindings listener;

    public SinkConfiguration configuration;
    // A configuration that takes over once the audio of the current one is played out.
    public SinkConfiguration pendingConfiguration;
    public TrackWrapper output;
    public boolean offloadPrepared;
    public boolean playing;

    // The speed and pitch in force, from which media time they apply, and new ones waiting.
    public PlaybackSettings parameters = PlaybackSettings.DEFAULT;
    public long parametersStartUs;
    public PlaybackSettings pendingParameters;
    // The format the processors were last configured for.
    public TrackFormat inputFormat;

    public boolean startTimeNeedsInit = true;
    public boolean startTimeNeedsSync;
    public long startTimeUs;
    public long submittedPcmBytes;
    public long submittedEncodedFrames;
    public int framesPerEncodedSample;

    // The buffer being written and how much of it is left.
    public ByteBuffer inputBuffer;
    public int inputBufferCount;
    public int inputBytesRemaining;
    public long inputBufferOffset;

    /** Writes what is left of the current buffer; true once nothing of it waits any more. */
    public final boolean drainToEndOfStream() {
        if (inputBuffer == null || output == null) {
            return true;
        }
        writeInput();
        return !inputBuffer.hasRemaining();
    }

    /** Configures the trimming for a new input format: its encoder delay is dropped. */
    public final void applyFormat(TrackFormat format) {
        this.inputFormat = format;
        trimmer.pendingTrimFrames = format.encoderDelay;
    }

    /** Lets the track play out what it holds before it is replaced. */
    public final void prepareForReconfiguration() {
        output.positionTracker.endOfStreamSignalled = true;
        output.audioTrack.stop();
    }

    /** Whether the track still has written frames it has not played. */
    public final boolean isReleasePending() {
        if (output == null) {
            return false;
        }
        long played = output.audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        return output.getWrittenFrames() > played;
    }

    /** Drops all audio: the track is released and the next buffer starts the clock anew. */
    public final void flush() {
        if (output != null) {
            output.audioTrack.pause();
            output.audioTrack.flush();
            output.audioTrack.release();
            output = null;
        }
        if (pendingConfiguration != null) {
            configuration = pendingConfiguration;
            pendingConfiguration = null;
        }
        offloadPrepared = false;
        submittedPcmBytes = 0;
        submittedEncodedFrames = 0;
        framesPerEncodedSample = 0;
        trimmer.trimmedFrames = 0;
        startTimeNeedsInit = true;
        startTimeNeedsSync = false;
        inputBuffer = null;
        inputBufferCount = 0;
        inputBytesRemaining = 0;
        inputBufferOffset = 0;
    }

    /** New speed and pitch, if any wait, apply from this media time on. */
    public final void applyParameters(long timeUs) {
        if (pendingParameters != null) {
            parameters = pendingParameters;
        }
        parametersStartUs = Math.max(0L, timeUs);
    }

    public final boolean isInitialized() {
        return output != null;
    }

    /**
     * Sets up the platform track for the configuration; false while there is none. A failed
     * offloaded setup may be retried at once without offload, so it is flagged for rethrow.
     */
    public final boolean initialize() throws AudioWriteException {
        if (configuration == null) {
            return false;
        }
        OutputSpec spec = configuration.spec;
        AudioTrack track;
        try {
            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(spec.encoding)
                    .setSampleRate(spec.sampleRate)
                    .setChannelMask(spec.channelMask)
                    .build();
            AudioTrack.Builder builder = new AudioTrack.Builder()
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(spec.bufferSize)
                    .setTransferMode(AudioTrack.MODE_STREAM);
            if (Build.VERSION.SDK_INT >= 29) {
                builder.setOffloadedPlayback(spec.offload);
            }
            track = builder.build();
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            throw new AudioWriteException("AudioTrack setup failed: " + e.getMessage(), spec.offload);
        }
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            track.release();
            throw new AudioWriteException("AudioTrack init failed", spec.offload);
        }
        output = new TrackWrapper(track, configuration.isPcm() ? configuration.frameSize : 0);
        return true;
    }

    /** Whether the platform track applies speed and pitch itself (PCM output from API 23). */
    public final boolean shouldStart() {
        return Build.VERSION.SDK_INT >= 23 && configuration.isPcm();
    }

    /** Hands the speed and pitch in force to the platform track. */
    public final void startOutput() {
        output.audioTrack.setPlaybackParams(new PlaybackParams().allowDefaults()
                .setSpeed(parameters.speed).setPitch(parameters.pitch));
    }

    public final void play() {
        playing = true;
        if (output != null) {
            output.audioTrack.play();
        }
    }

    /**
     * Frames in one encoded buffer, read from its header where the encoding varies them; 0 when
     * the buffer does not start with a frame header.
     */
    public static int parseFrameCount(int encoding, ByteBuffer buffer) {
        int position = buffer.position();
        switch (encoding) {
            case AudioFormat.ENCODING_AC3:
                return 1536;
            case AudioFormat.ENCODING_E_AC3:
            case AudioFormat.ENCODING_E_AC3_JOC: {
                // 256 samples per audio block; fscod 3 means 6 blocks, else numblkscod says.
                int fscod = (buffer.get(position + 4) & 0xC0) >> 6;
                int blocks = fscod == 3 ? 6 : new int[] {1, 2, 3, 6}[(buffer.get(position + 4) & 0x30) >> 4];
                return 256 * blocks;
            }
            case AudioFormat.ENCODING_AAC_LC:
                return 1024;
            case AudioFormat.ENCODING_AAC_HE_V1:
            case AudioFormat.ENCODING_AAC_HE_V2:
                return 2048;
            case AudioFormat.ENCODING_MP3: {
                int header = buffer.getInt(position);
                if ((header & 0xFFE00000) != 0xFFE00000) {
                    return 0;
                }
                int version = (header >>> 19) & 3;
                int layer = (header >>> 17) & 3;
                if (layer == 3) {
                    return 384;
                }
                // Layer II, and layer III of MPEG-1, have 1152; MPEG-2 and 2.5 layer III 576.
                return layer == 2 || version == 3 ? 1152 : 576;
            }
            case AudioFormat.ENCODING_DTS: {
                // A big-endian core frame: its number of 32-sample blocks, less one.
                if (buffer.getInt(position) != 0x7FFE8001) {
                    return 0;
                }
                int blocks = ((buffer.get(position + 4) & 0x01) << 6 | (buffer.get(position + 5) & 0xFC) >> 2) + 1;
                return blocks * 32;
            }
            default:
                throw new IllegalStateException("Unexpected audio encoding: " + encoding);
        }
    }

    /** Trims and writes the current buffer, as much as the track takes. */
    public final void processBuffers(long timeUs) {
        if (configuration.isPcm()) {
            trimmer.trim(inputBuffer, configuration.frameSize);
        }
        writeInput();
    }

    final void writeInput() {
        int written = output.write(inputBuffer, framesPerEncodedSample * inputBufferCount);
        inputBufferOffset += written;
        inputBytesRemaining = inputBuffer.remaining();
    }
}

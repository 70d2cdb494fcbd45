/*
 * Acts, depending on the constructor, either as a session task that sends a controller's media
 * entries to a callback or as a sink task that pushes one audio buffer into an output sink. Each
 * method casts the shared fields to its own types, so notify works only for objects built with the
 * list constructor and run only for those built with the buffer constructor. run applies any
 * pending configuration, initializes the output, tracks start time and discontinuities, then
 * writes, storing the outcome in the host's writeResult.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioSinkWriteTask implements SinkTask, SessionTask {
    /**
     * Holds a ControllerImpl or an AudioWriteHost, and this$1 holds the matching List or
     * ByteBuffer.
     */
    public final Object this$0;
    public final Object this$1;
    /**
     * In run, timestamp is compared against the time expected from frames already submitted, and
     * count multiplies the encoded frames per sample; notify passes both to setItems unchanged.
     */
    public final long timestamp;
    public final int count;

    public AudioSinkWriteTask(ControllerImpl controller, List list, int i, long j) {
        this.this$0 = controller;
        this.this$1 = list;
        this.count = i;
        this.timestamp = j;
    }

    public AudioSinkWriteTask(AudioWriteHost host, ByteBuffer byteBuffer, long j, int i) {
        this.this$0 = host;
        this.this$1 = byteBuffer;
        this.timestamp = j;
        this.count = i;
    }

    /**
     * Converts each entry to an item with the controller's session info, freezes the list and
     * sends it with the controller stub and the given index.
     */
    @Override
    public final void notify(SessionBinder callback, int i) throws RemoteException {
        ControllerImpl controller = (ControllerImpl) this.this$0;
        List list = (List) this.this$1;
        ControllerStub token = controller.stub;
        FrozenListBuilder builder = FrozenList.builder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            builder.add(((MediaEntry) list.get(i2)).toItem(controller.getSessionInfo(), true));
        }
        callback.setItems(token, i, new ParcelableItems(builder.build()), this.count, this.timestamp);
    }

    // Hands the buffer to the sink; the result flag tells whether it was fully consumed.
    @Override
    public final void run() throws AudioWriteException {
        AudioWriteHost host = (AudioWriteHost) this.this$0;
        ByteBuffer byteBuffer = (ByteBuffer) this.this$1;
        AtomicBoolean result = host.writeResult;
        AudioOutputSink sink = host.sink;
        PendingErrorHolder errorHolder = sink.initErrorHolder;
        ByteBuffer currentBuffer = sink.inputBuffer;
        boolean handled = true;
        // A partly written buffer stays in inputBuffer between calls, so the caller must resubmit
        // that same buffer until it is consumed; any other buffer fails this check.
        Preconditions2.checkState(currentBuffer == null || byteBuffer == currentBuffer);
        SinkConfiguration pending = sink.pendingConfiguration;
        long timestamp = this.timestamp;
        // Every break out of this block ends at the false result below, which tells the caller the
        // buffer was not taken.
        write: {
            // A pending configuration is applied only after the current data has drained to end of
            // stream; until then each call returns false.
            if (pending != null) {
                if (!sink.drainToEndOfStream()) {
                    break write;
                }
                configure: {
                    if (sink.output != null) {
                        OutputSpec previousSpec = (OutputSpec) sink.configuration.spec;
                        sink.applyFormat((TrackFormat) sink.pendingConfiguration.format);
                        // With an unchanged spec only the format is updated on the existing
                        // output; with a different spec the output is prepared for reconfiguration
                        // and flushed, skipping the swap below, unless a release is pending, which
                        // stops the write.
                        if (!((OutputSpec) sink.pendingConfiguration.spec).equals(previousSpec)) {
                            sink.prepareForReconfiguration();
                            if (!sink.isReleasePending()) {
                                sink.flush();
                                break configure;
                            }
                            break write;
                        }
                    }
                    sink.configuration = sink.pendingConfiguration;
                    sink.pendingConfiguration = null;
                    TrackWrapper output = sink.output;
                    // For an offloaded output whose new spec also asks for offload, API 29 and
                    // later signal end of stream on a playing track and set the new source's
                    // encoder delay and padding; below API 29 neither call is made.
                    if (output != null && output.isOffloaded() && ((OutputSpec) sink.configuration.spec).offload) {
                        TrackWrapper offloadOutput = sink.output;
                        AudioTrack audioTrack = offloadOutput.audioTrack;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 29 && audioTrack.getPlayState() == 3) {
                            audioTrack.setOffloadEndOfStream();
                            PositionTracker tracker = offloadOutput.positionTracker;
                            tracker.endOfStreamSignalled = true;
                            tracker.poller.holder.pendingUpdate = true;
                        }
                        TrackWrapper paddedOutput = sink.output;
                        TrackFormat sourceFormat = (TrackFormat) sink.configuration.sourceFormat;
                        int delay = sourceFormat.encoderDelay;
                        int padding = sourceFormat.encoderPadding;
                        if (sdk < 29) {
                            paddedOutput.getClass();
                        } else {
                            paddedOutput.audioTrack.setOffloadDelayPadding(delay, padding);
                        }
                        sink.offloadPrepared = true;
                    }
                }
                sink.applyParameters(timestamp);
            }
            // A false initialize result means the output is not ready yet; a failure is rethrown
            // only when flagged, otherwise it is recorded in the error holder and the write
            // returns false.
            if (!sink.isInitialized()) {
                try {
                    if (!sink.initialize()) {
                        break write;
                    }
                } catch (AudioWriteException exception) {
                    if (exception.shouldRethrow) {
                        throw exception;
                    }
                    errorHolder.report(exception);
                    break write;
                }
            }
            // Resets both times to Long.MIN_VALUE plus one, the same value stallStartMs is
            // compared against below.
            errorHolder.pendingError = null;
            errorHolder.firstErrorTimeMs = -9223372036854775807L;
            errorHolder.retryDeadlineMs = -9223372036854775807L;
            // The first buffer after a start fixes the start time from its timestamp, clamped at
            // zero, so a timestamp of -5000 gives 0.
            if (sink.startTimeNeedsInit) {
                sink.startTimeUs = Math.max(0L, timestamp);
                sink.startTimeNeedsSync = false;
                sink.startTimeNeedsInit = false;
                if (sink.shouldStart()) {
                    sink.startOutput();
                }
                sink.applyParameters(timestamp);
                if (sink.playing) {
                    sink.play();
                }
            }
            if (sink.inputBuffer == null) {
                Preconditions2.checkState(byteBuffer.order() == ByteOrder.LITTLE_ENDIAN);
                // An empty buffer, or an encoded buffer whose frame count parses to zero, is
                // reported handled and dropped; the parsed frames per encoded sample is cached and
                // parsed again only while it is zero.
                if (!byteBuffer.hasRemaining() || !sink.configuration.isPcm() && sink.framesPerEncodedSample == 0
                        && (sink.framesPerEncodedSample = AudioOutputSink.parseFrameCount(((OutputSpec) sink.configuration.spec).encoding, byteBuffer)) == 0) {
                    result.set(handled);
                    return;
                }
                if (sink.pendingParameters != null) {
                    if (!sink.drainToEndOfStream()) {
                        break write;
                    }
                    sink.applyParameters(timestamp);
                    sink.pendingParameters = null;
                }
                long startTime = sink.startTimeUs;
                SinkConfiguration configuration = sink.configuration;
                // Expected time is the start time plus the duration of frames submitted so far,
                // less trimmed frames: at 48000 Hz, 96000 frames add 2000000, so with start 0 a
                // timestamp of 2300000 is 300000 off, beyond the 200000 limit.
                long frames = (configuration.isPcm() ? sink.submittedPcmBytes / sink.configuration.frameSize : sink.submittedEncodedFrames) - sink.trimmer.trimmedFrames;
                long expected = MathUtil.framesToDurationUs(((TrackFormat) configuration.sourceFormat).sampleRate, frames) + startTime;
                if (!sink.startTimeNeedsSync && Math.abs(expected - timestamp) > 200000L) {
                    KeyBindings listener = sink.listener;
                    if (listener != null) {
                        listener.onError(new DiscontinuityException("Unexpected audio track timestamp discontinuity: expected " + expected + ", got " + timestamp));
                    }
                    sink.startTimeNeedsSync = true;
                }
                if (sink.startTimeNeedsSync) {
                    if (!sink.drainToEndOfStream()) {
                        break write;
                    }
                    // The start time shifts by the gap, 300000 in that example, so later expected
                    // times match incoming timestamps; a nonzero shift flags the host's
                    // discontinuityDetected.
                    long adjustment = timestamp - expected;
                    sink.startTimeUs += adjustment;
                    sink.startTimeNeedsSync = false;
                    sink.applyParameters(timestamp);
                    KeyBindings listener = sink.listener;
                    if (listener != null && adjustment != 0L) {
                        ((AudioWriteHost) listener.owner).discontinuityDetected = true;
                    }
                }
                // Totals grow before any data is written: PCM by the remaining bytes, encoded
                // streams by frames per encoded sample times count, so 1024 times 2 gives 2048.
                int count = this.count;
                if (sink.configuration.isPcm()) {
                    sink.submittedPcmBytes += (long) byteBuffer.remaining();
                } else {
                    sink.submittedEncodedFrames += (long) sink.framesPerEncodedSample * count;
                }
                sink.inputBuffer = byteBuffer;
                sink.inputBufferCount = count;
                sink.inputBytesRemaining = byteBuffer.remaining();
                sink.inputBufferOffset = 0L;
            }
            sink.processBuffers(timestamp);
            // Only a fully consumed buffer is released from the sink and reported handled.
            if (!sink.inputBuffer.hasRemaining()) {
                sink.inputBuffer = null;
                sink.inputBufferCount = 0;
                result.set(handled);
                return;
            }
            TrackWrapper output = sink.output;
            PositionTracker tracker = output.positionTracker;
            long written = output.getWrittenFrames();
            // With a stall start set, frames already written and at least 200 ms of elapsed
            // realtime since, the output is flushed and the buffer reported handled.
            if (tracker.stallStartMs != -9223372036854775807L && written > 0L) {
                tracker.clock.getClass();
                if (SystemClock.elapsedRealtime() - tracker.stallStartMs >= 200L) {
                    ColorMath.warn("DefaultAudioSink", "Resetting stalled audio output");
                    sink.flush();
                    result.set(handled);
                    return;
                }
            }
        }
        // Reached through any break, or when the buffer was only partly written and no stall was
        // found.
        handled = false;
        result.set(handled);
    }
}

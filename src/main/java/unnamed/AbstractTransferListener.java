/*
 * Passes transfer events for the current data spec on to registered TransferStats objects, which
 * turn them into bandwidth samples. onTransferStart registers a stats object.
 * onTransferInitialized records the spec and opens a sample on each stats object,
 * addBytesTransferred adds bytes to it, and onTransferEnd closes the sample, feeds the bitrate
 * estimator and clears the spec. Every per-listener update happens only when the instance was
 * built with isNetwork true and bit 8 of the spec's flags is clear, and each update holds that
 * listener's monitor. Calls are expected in the order initialized, bytes, end, because the byte
 * and end paths read currentSpec's flags.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class AbstractTransferListener implements TransferListener {
    /**
     * Index-aligned with count: count grows only when a listener is actually added, and every loop
     * walks indices 0 to count - 1.
     */
    public final ArrayList listeners;
    public DataSpec currentSpec;
    public int count;
    public final boolean isNetwork;

    public AbstractTransferListener(boolean isNetwork) {
        this.isNetwork = isNetwork;

        this.listeners = new ArrayList<>(1);
    }

    /**
     * Adds the byte count to each listener's bytesSinceSample, but only for network transfers as
     * defined by isNetwork and flag bit 8 of the current spec.
     */
    public final void addBytesTransferred(int bytes) {
        DataSpec dataSpec = this.currentSpec;
        String str = MathUtil.TAG;

        for(int i = 0; i < this.count; ++i) {
            TransferStats listener = (TransferStats) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized(listener) {
                TrackSelection selection = TransferStats.SELECTION;
                boolean network = isNetwork && (dataSpec.flags & 8) != 8;
                if (network) {
                    listener.bytesSinceSample += (long) bytes;
                }
            }
        }

    }

    @Override
    public final void onTransferStart(TransferStats transferListener) {
        // getClass() throws NullPointerException on a null argument, so a null stats object is
        // rejected before it can reach the list.
        transferListener.getClass();
        ArrayList list = this.listeners;
        // Duplicates are ignored, so one stats object is never updated twice for the same event.
        if (!list.contains(transferListener)) {
            list.add(transferListener);
            ++this.count;
        }

    }

    /**
     * Closes the current sample on each network listener and turns elapsed time and bytes into a
     * bitrate sample, then forgets the spec.
     */
    public final void onTransferEnd() {
        DataSpec dataSpec = this.currentSpec;
        String str = MathUtil.TAG;

        for(int i = 0; i < this.count; ++i) {
            TransferStats listener = (TransferStats) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized(listener) {
                TrackSelection selection = TransferStats.SELECTION;
                boolean network = isNetwork && (dataSpec.flags & 8) != 8;
                if (network) {
                    // Requires an open transfer, which only onTransferInitialized provides, so an
                    // end without a matching start fails here.
                    Preconditions2.checkState(listener.openCount > 0);
                    listener.clock.getClass();
                    long currentTime = SystemClock.elapsedRealtime();
                    // Milliseconds since the sample started, narrowed to int.
                    int elapsed = (int) (currentTime - listener.sampleStartMs);
                    listener.elapsedMs += (long) elapsed;
                    listener.bytesTotal += listener.bytesSinceSample;
                    // With zero elapsed time, nothing is reported and bytesSinceSample and
                    // sampleStartMs keep their values.
                    if (elapsed > 0) {
                        // Converts to bits per second as bytes * 8 * 1000 / ms, weighted by the
                        // square root of the bytes. Example: 250000 bytes in 500 ms gives 4000000
                        // bits/s with weight 500.
                        listener.bitrateEstimator.update(
                                (float) listener.bytesSinceSample * 8000.0F / (float) elapsed,
                                (int) Math.sqrt(listener.bytesSinceSample)
                        );

                        // The estimate is published only after 2000 ms of total transfer time or
                        // 524288 total bytes; until then bitrateEstimate keeps its previous value.
                        if (listener.elapsedMs >= 2000L || listener.bytesTotal >= 512 * 1024L) {
                            listener.bitrateEstimate = (long) listener.bitrateEstimator.getEstimate();
                        }

                        listener.notifySample(elapsed, listener.bytesSinceSample, listener.bitrateEstimate);
                        listener.sampleStartMs = currentTime;
                        listener.bytesSinceSample = 0L;
                    }

                    // Pairs with the increment in onTransferInitialized, so overlapping transfers
                    // share one sample window.
                    listener.openCount--;
                }
            }
        }

        this.currentSpec = null;
    }

    public final void flushListeners() {
        for(int i = 0; i < this.count; ++i) {
            ((TransferStats) this.listeners.get(i)).getClass();
        }

    }

    /**
     * Stores the spec first, because this loop and the later byte and end calls read its flags.
     */
    public final void onTransferInitialized(DataSpec dataSpec) {
        this.currentSpec = dataSpec;

        for (int i = 0; i < this.count; ++i) {
            TransferStats listener = (TransferStats) this.listeners.get(i);
            boolean isNetwork = this.isNetwork;

            synchronized(listener) {
                TrackSelection selection = TransferStats.SELECTION;
                boolean network = isNetwork && (dataSpec.flags & 8) != 8;
                if (network) {
                    // The sample clock starts only when the first of several overlapping transfers
                    // opens; later opens just raise openCount.
                    if (listener.openCount == 0) {
                        listener.clock.getClass();
                        listener.sampleStartMs = SystemClock.elapsedRealtime();
                    }

                    listener.openCount++;
                }
            }
        }

    }

}

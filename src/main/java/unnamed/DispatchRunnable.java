package unnamed;

/**
 * Records one finished media load in the player's bandwidth samples, on the main thread: bytes,
 * load time and the media time the load covers, so that the stats can tell the download rate and
 * how long loading takes against playing. Only media loads with a known media time count.
 */
public final class DispatchRunnable implements Runnable {
    // The stats look at the recent loads only.
    static final int MAX_SAMPLES = 20;

    public final MediaLoadData data;
    public final StreamPlayer owner;
    public final LoadEventInfo info;
    public final byte kind;

    public DispatchRunnable(MediaLoadData data, StreamPlayer owner, LoadEventInfo info, byte kind) {
        this.data = data;
        this.owner = owner;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaLoadData data = this.data;
        if (data.dataType != MediaLoadData.DATA_TYPE_MEDIA || data.mediaStartTimeMs == -9223372036854775807L
                || data.mediaEndTimeMs == -9223372036854775807L) {
            return;
        }
        SampleQueue samples = this.owner.bandwidthSamples;
        samples.addLast(new Triplet(this.info.bytesLoaded, this.info.loadDurationMs,
                data.mediaEndTimeMs - data.mediaStartTimeMs));
        while (samples.count > MAX_SAMPLES) {
            samples.removeFirst();
        }
    }
}

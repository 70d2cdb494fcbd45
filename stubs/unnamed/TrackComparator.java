// Stand-in for the renamed comparator a track selection sorts its formats with: by decreasing
// bitrate, so the best track comes first.
package unnamed;

import java.util.Comparator;

public final class TrackComparator implements Comparator<qa1> {
    // Which comparison; track selections make only kind 2, bitrate descending.
    public final byte kind;

    public TrackComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(qa1 first, qa1 second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}

// Stand-in for Media3's TrackFragment under its renamed name: what one fragment says of a track's
// samples (runs, sync flags, encryption data), reset before each fragment.
package unnamed;

public final class MatchFinder {
    // The fragment's defaults (tfhd).
    public MatchState state;
    // The fragment's own encryption box, ahead of the track's.
    public MatchBlock block;
    public int runCount;
    // Samples in each run (trun).
    public int[] runLengths = new int[0];
    public boolean[] keyFlags = new boolean[0];
    public long baseTime;
    public boolean baseTimeSet;
    // Whether the fragment has sample encryption data, and per sample whether it has subsamples.
    public boolean hasSubBlocks;
    public boolean[] subBlockFlags = new boolean[0];
    public final ByteBuffer2 shared = new ByteBuffer2();
    public boolean pending;
}

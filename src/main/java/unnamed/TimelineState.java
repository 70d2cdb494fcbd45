/*
 * Plain mutable holder with public fields for timing, match blocks, markers and flags; it has no
 * logic, and any code holding it can change its fields.
 */
package unnamed;

public final class TimelineState {
    public int index;
    public int kind;
    public long startTime;
    public long endTime;
    public long duration;
    public long position;
    public qa1 format;
    public boolean enabled;
    public MatchBlock[] matchBlocks;
    public int blockCount;
    public rp1 startMarkers;
    public rp1 endMarkers;
    public boolean finished;
    public int flags;
}

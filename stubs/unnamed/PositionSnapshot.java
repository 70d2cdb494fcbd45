// Stand-in for a player's playback snapshot as a position publisher compares them: position and
// duration (seconds, null when unknown), state, rate and the item's label.
package unnamed;

public final class PositionSnapshot {
    public final Double position;
    public final Double duration;
    public final int state;
    public final float rate;
    public final String label;

    public PositionSnapshot(Double position, Double duration, int state, float rate, String label) {
        this.position = position;
        this.duration = duration;
        this.state = state;
        this.rate = rate;
        this.label = label;
    }
}

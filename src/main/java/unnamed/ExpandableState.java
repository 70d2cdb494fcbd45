/*
 * Expansion state plus the color, scale, offset and size values used to animate it. The expanded
 * and previously-expanded flags are kept in observable state objects.
 */
package unnamed;

public final class ExpandableState {
    public TaskHandle animationJob;
    public final MutableState expandedState;
    public long color;
    public final DensityHolder clock;
    public final MutableState wasExpandedState;
    public final long startTime;
    public float scaleY;
    public float scaleX;
    public long size;
    public long offset;

    public ExpandableState() {
        Boolean bool = Boolean.FALSE;
        this.expandedState = Lazies.newState(bool);
        this.wasExpandedState = Lazies.newState(bool);
        this.clock = new DensityHolder((byte) 1);
        // Captured once, when the object is created.
        this.startTime = TimeSource.now();
        this.color = ColorConstants.INITIAL_COLOR;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.offset = OffsetDefaults.DEFAULT_VALUE;
        this.size = 0L;
    }

    public final boolean getWasExpandedState() {
        return ((Boolean) this.wasExpandedState.getValue()).booleanValue();
    }

    public final boolean getExpandedState() {
        return ((Boolean) this.expandedState.getValue()).booleanValue();
    }

    /**
     * Collapsing from expanded sets wasExpanded to true; expanding sets it to false; setting false
     * while already collapsed leaves it unchanged. Example: true then false gives expanded=false
     * and wasExpanded=true, and a second false keeps wasExpanded true.
     */
    public final void setExpanded(boolean expanded) {
        MutableState mutableState = this.expandedState;
        if (((Boolean) mutableState.getValue()).booleanValue() && !expanded) {
            this.wasExpandedState.setValue(Boolean.TRUE);
        } else if (expanded) {
            this.wasExpandedState.setValue(Boolean.FALSE);
        }
        mutableState.setValue(expanded);
    }
}

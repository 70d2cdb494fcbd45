package unnamed;

/**
 * A pulse's two animated values: its size and the offset it is drawn at.
 */
public final class PulseAnimation {
    public final ClickHandler valueAnimatable;
    public final ClickHandler timeAnimatable;

    public PulseAnimation(ClickHandler valueAnimatable, ClickHandler timeAnimatable) {
        this.valueAnimatable = valueAnimatable;
        this.timeAnimatable = timeAnimatable;
    }
}

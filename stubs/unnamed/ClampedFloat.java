// Stand-in for the Compose foundation's TextFieldScrollerPosition: the scroll axis of a one-line or
// many-line text field and how far it is scrolled; SAVER keeps both across recreation.
package unnamed;

import java.util.Arrays;

public final class ClampedFloat {
    /** Saves [offset, vertical]; Decoder kind 25 restores it. */
    public static final gc3 SAVER = new gc3(
            value -> Arrays.asList(((ClampedFloat) value).offset.getValue(), ((ClampedFloat) value).orientation.getValue() == Axis.Vertical),
            restored -> new Decoder((byte) 25).invoke(restored));

    public final MutableValue orientation;
    public final MutableValue offset;

    public ClampedFloat(Axis orientation, float offset) {
        this.orientation = new MutableValue(orientation);
        this.offset = new MutableValue(offset);
    }
}

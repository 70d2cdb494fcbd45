// Stand-in for the Compose foundation's TextFieldScrollerPosition: the scroll axis of a one-line or
// many-line text field, how far it is scrolled and how far it can be (offset and maximum, a and b
// under their obfuscated names); SAVER keeps the offset and axis across recreation.
package unnamed;

import java.util.Arrays;

public final class ClampedFloat {
    /** Saves [offset, vertical]; Decoder kind 25 restores it. */
    public static final gc3 SAVER = new gc3(
            value -> Arrays.asList(((ClampedFloat) value).offset.getValue(), ((ClampedFloat) value).orientation.getValue() == Axis.Vertical),
            restored -> new Decoder((byte) 25).invoke(restored));

    public final MutableValue orientation;
    public final b13 offset;
    public final b13 a;
    public final b13 b;

    public ClampedFloat(Axis orientation, float offset) {
        this.orientation = new MutableValue(orientation);
        this.offset = new b13(offset);
        this.a = this.offset;
        this.b = new b13(0.0f);
    }
}

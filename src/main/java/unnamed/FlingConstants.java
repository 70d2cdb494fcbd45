/*
 * Static fling values: the platform's scroll friction, plus a fixed deceleration rate and that
 * rate minus one, all set once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate;
    public static final double decelerationRateMinusOne;

    static {
        decelerationRate = 2.3582018154259448;
        decelerationRateMinusOne = 2.3582018154259448 - 1.0;
    }
}

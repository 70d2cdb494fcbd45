// Stand-in for the renamed int state of the Compose runtime under a second name: the same snapshot int state as Counter.
package unnamed;

/** The service factory's kind 1 and the plus screen's trial days read it as Counter. */
public final class IntSetting extends Counter {
    public IntSetting(int value) {
        super(value);
    }
}

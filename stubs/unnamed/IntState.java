// Stand-in for the Compose runtime's MutableIntState under a third renamed name: the same snapshot int state as Counter.
package unnamed;

/** The bottom sheet's pointer state, remembered through ComposeOps.rememberIntState. */
public final class IntState extends Counter {
    public IntState(int value) {
        super(value);
    }
}

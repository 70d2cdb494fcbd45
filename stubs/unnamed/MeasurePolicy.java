// Stand-in for the Compose UI toolkit's MeasurePolicy: what a layout node keeps to say how its
// children are laid out. Here a policy is data (its kind, arrangement and alignment); the
// stand-in places nothing on a screen.
package unnamed;

/** The widest measure-policy type; aa2 and the row, column and box policy names extend it. */
public interface MeasurePolicy {
}

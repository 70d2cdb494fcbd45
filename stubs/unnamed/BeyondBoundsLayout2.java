// Stand-in for the Compose UI toolkit's BeyondBoundsLayout (LocalBeyondBoundsLayout): how a focus
// search asks a parent to compose items beyond its bounds; here every item is composed already.
package unnamed;

public final class BeyondBoundsLayout2 {
    /** The local's value where no parent provides one. */
    public static final BeyondBoundsLayout2 NONE = new BeyondBoundsLayout2();
}

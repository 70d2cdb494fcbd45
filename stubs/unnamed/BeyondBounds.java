// Stand-in for the Compose UI toolkit's LocalBeyondBoundsLayout.
package unnamed;

public final class BeyondBounds {
    public static final StaticLocal localLayout = new StaticLocal(() -> BeyondBoundsLayout2.NONE);

    private BeyondBounds() {
    }
}

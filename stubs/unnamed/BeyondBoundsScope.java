// Stand-in for the Compose UI toolkit's BeyondBoundsLayout.BeyondBoundsScope: whether more items can
// still be laid out past the bounds.
package unnamed;

public interface BeyondBoundsScope {
    boolean getHasMoreContent();
}

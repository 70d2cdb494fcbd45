// Stand-in for a renamed composition local of the UI toolkit: the screen's view-state holder, which
// the chat column's content reads from the tree.
package unnamed;

public final class ss4 {
    public static final StaticLocal a = new StaticLocal(() -> null);
}

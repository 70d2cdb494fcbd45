// Stand-in for the Compose UI toolkit's NodeChain as a layout pass reads it: its inner and outer
// coordinators.
package unnamed;

public final class MeasuredChain {
    public final InnerCoordinator innerCoordinator = new InnerCoordinator();
    public final LayoutCoordinator outerCoordinator = new LayoutCoordinator();
}

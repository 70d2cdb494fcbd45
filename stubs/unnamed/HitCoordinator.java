// Stand-in for the Compose UI toolkit's NodeCoordinator as a hit test walks it: its layout node (R)
// and the child hit test (B), which records the coordinator's head node of the pointer kind as hit.
package unnamed;

public final class HitCoordinator {
    public final HitLayout R;

    public HitCoordinator(HitLayout layout) {
        this.R = layout;
    }

    /** hitTestChild: the layout node's first pointer-input node, when it has one, is hit. */
    public void B(long position, HitResultList result, int pointerType, boolean isInLayer) {
        Node head = R.e.U0(NodeKind.g(16));
        if (head != null) {
            result.hit(head);
        }
    }
}

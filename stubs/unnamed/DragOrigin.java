// Stand-in for the Compose foundation's SelectionAdjustment as a drag start is handed it: how the
// selection a drag makes is widened (the cursor drag here reads none).
package unnamed;

public interface DragOrigin {
}

// Stand-in for the Compose UI toolkit's PointerInputModifierNode: a modifier node that takes pointer
// input; whether it wants events outside its bounds (Z) and its cancel of pointer input (r0).
package unnamed;

public abstract class InputNode extends Node {
    /** interceptOutOfBoundsChildEvents. */
    public abstract boolean Z();

    /** onCancelPointerInput. */
    public abstract void r0();
}

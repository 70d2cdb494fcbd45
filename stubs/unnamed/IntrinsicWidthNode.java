// Stand-in for the Compose layout toolkit's intrinsic width node (Modifier.width(IntrinsicSize)):
// keeps which intrinsic width the node asks for and whether it overrides incoming constraints.
package unnamed;

public final class IntrinsicWidthNode extends Node {
    /** Which of the toolkit's intrinsic-size nodes this is (0: width). */
    public final byte kind;
    public IntrinsicSize intrinsicSize;
    public boolean enforce;

    public IntrinsicWidthNode(byte kind) {
        this.kind = kind;
    }
}

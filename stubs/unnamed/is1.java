// Stand-in for the Compose foundation's insets-padding node under its obfuscated name: keeps the
// WindowInsets (C) its element gives and asks its layout node for a new layout when they change.
package unnamed;

public final class is1 extends gm2 {
    public gu4 C;

    public is1(gu4 insets) {
        this.C = insets;
    }

    /** The insets changed: the padding they give is measured again. */
    public final void L0() {
        if (layoutNode != null) {
            layoutNode.invalidate(false);
        }
    }
}

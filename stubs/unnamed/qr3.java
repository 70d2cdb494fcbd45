// Stand-in for the Compose UI toolkit's SemanticsNode under its obfuscated name: a layout node's
// semantics as a reader sees them, from its outermost semantics modifier node and its merged props.
package unnamed;

public final class qr3 {
    public final Node outerSemanticsNode;
    public final boolean mergingEnabled;
    public final lx1 layoutNode;
    public final SemanticsProps unmergedConfig;

    public qr3(Node outerSemanticsNode, boolean mergingEnabled, lx1 layoutNode, SemanticsProps unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}

// Stand-in for a Compose toolkit pointer-input element under its obfuscated name: a node holding a
// suspend pointer handler (kept for a reader of the tree; no pointer events arrive here).
package unnamed;

public final class yw1 extends DataElement {
    public final yb1 handler;

    public yw1(yb1 handler) {
        this.handler = handler;
    }

    @Override
    public Object[] data() {
        return new Object[] {handler};
    }
}

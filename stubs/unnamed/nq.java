// Stand-in for the Compose UI toolkit's pointer-input modifier element under its obfuscated name:
// installs one handler on a node, keyed by the handler itself (kept for a reader of the tree).
package unnamed;

public final class nq extends DataElement {
    public final pq handler;

    public nq(pq handler) {
        this.handler = handler;
    }

    @Override
    public Object[] data() {
        return new Object[] {handler};
    }
}

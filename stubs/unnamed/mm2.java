// Stand-in for the Compose UI toolkit's ModifierNodeElement under its obfuscated name, whose
// create is f and update is g: a NodeFactory whose nodes are gm2.
package unnamed;

public abstract class mm2 extends NodeFactory {
    public abstract gm2 f();

    public abstract void g(gm2 node);

    @Override
    public final Object createNode() {
        return f();
    }

    @Override
    public final void updateNode(Node node) {
        g((gm2) node);
    }
}

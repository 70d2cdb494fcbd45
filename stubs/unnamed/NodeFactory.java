// Stand-in for the Compose UI toolkit's ModifierNodeElement: a modifier element that makes a Node
// and updates it in place. The layout-node constructor is one too, so composers take it as the
// factory of createNode.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single element of a modifier chain. A layout node given a chain keeps the node of each element
 * whose class and position match the previous chain (updated by updateNode) and makes new ones for
 * the rest (createNode). As a Function0, invoke makes a node, which is how a composer calls the
 * layout-node constructor.
 */
public abstract class NodeFactory implements UiModifier, Function0 {
    /** ComposeUiNode's companion, as one caller reaches it through this class. */
    public static final ComposeUiNode COMPANION = ComposeUiNode.Companion;

    /** Makes the node this element stands for; an element overrides this or create. */
    public Object createNode() {
        return create();
    }

    /** createNode under the name some elements give it. */
    public Node create() {
        return (Node) createNode();
    }

    /** Brings a node made by an element of the same class up to this element. */
    public void updateNode(Node node) {
        update(node);
    }

    /** updateNode under the name some elements give it. */
    public void update(Node node) {
        // Elements whose node holds nothing of theirs have nothing to copy.
    }

    @Override
    public Object invoke() {
        return createNode();
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public boolean all(Function1 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}

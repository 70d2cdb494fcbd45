// Stand-in for the Compose UI toolkit's currentValueOf of a composition-local consumer node: the
// local's value in the locals of the node's layout node.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(ModifierNode node, CompositionLocalKey key) {
        Object map = ((Node) node).requireLayoutNode().compositionLocalMap;
        if (!(map instanceof CompositionLocalMap)) {
            throw new IllegalStateException("No composition locals on the node's layout node");
        }
        return ((CompositionLocalMap) map).get(key.local);
    }
    /** currentValueOf under the name the toolbar node calls it. */
    public static Object read(ModifierNode node, CompositionLocalKey key) {
        return currentValueOf(node, key);
    }
}

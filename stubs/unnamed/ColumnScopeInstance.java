// Stand-in for the Compose UI toolkit's ComposeUiNode.Companion as a layout's emitting code names
// it: the one instance a layout's emitting code checks before it makes the node.
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance companion = new ColumnScopeInstance();
}

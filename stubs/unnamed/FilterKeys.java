// Stand-in for the Compose foundation's TextContextMenuDataNode.TraverseKey: the key the context menu
// walk looks for.
package unnamed;

public final class FilterKeys {
    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuDataNode.TraverseKey";
        }
    };

    private FilterKeys() {
    }
}

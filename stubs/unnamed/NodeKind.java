// Stand-in for the Compose UI toolkit's NodeKind: a kind's bit, as the node masks (kindSet) hold it.
package unnamed;

public final class NodeKind {
    private NodeKind() {
    }

    /** NodeKind(mask): the kinds are their own bits (16 pointer input, 8 semantics, ...). */
    public static int g(int mask) {
        return mask;
    }
}

// Stand-in for the Compose UI toolkit's depth comparator of layout nodes: parents before children, then by id.
package unnamed;

import java.util.Comparator;

public final class ByIdComparator implements Comparator<Object> {
    public static final ByIdComparator INSTANCE = new ByIdComparator();

    @Override
    public int compare(Object a, Object b) {
        LayoutNode first = (LayoutNode) a;
        LayoutNode second = (LayoutNode) b;
        int byDepth = Integer.compare(first.depth(), second.depth());
        return byDepth != 0 ? byDepth : Integer.compare(first.semanticsId, second.semanticsId);
    }
}

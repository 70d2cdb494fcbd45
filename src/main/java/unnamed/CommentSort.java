package unnamed;

import java.util.Comparator;

/**
 * The replayed comments' orderings by video time: kind 15 orders fetched comments (NamedValue,
 * by their offset), kind 16 the built ones (VisibleComment, by the time they show at).
 */
public final class CommentSort implements Comparator<Object> {
    public final int kind;

    public CommentSort(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 15) {
            return Double.compare(((NamedValue) a).weight, ((NamedValue) b).weight);
        }
        return Double.compare(((VisibleComment) a).time, ((VisibleComment) b).time);
    }
}

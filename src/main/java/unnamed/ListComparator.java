package unnamed;

import java.util.Comparator;

/** Orders the pending unban requests read from the REST list: oldest first, undated ones last. */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Long a = ((UnbanRequest) first).f;
        Long b = ((UnbanRequest) second).f;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Long.compare(a, b);
    }
}

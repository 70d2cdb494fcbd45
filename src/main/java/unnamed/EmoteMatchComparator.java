package unnamed;

import java.util.Comparator;

/** Orders the picker's search matches: kind 3 by how well the name matches, kind 4 by first place. */
public final class EmoteMatchComparator implements Comparator<Object> {
    public final byte kind;

    public EmoteMatchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        EmoteSearchMatch a = (EmoteSearchMatch) first;
        EmoteSearchMatch b = (EmoteSearchMatch) second;
        if (kind == 3) {
            return Integer.compare(a.rank, b.rank);
        }
        return Integer.compare(a.index, b.index);
    }
}

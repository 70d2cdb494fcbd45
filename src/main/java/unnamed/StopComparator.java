package unnamed;

import java.util.Comparator;

/** Orders gradient stops by position, first to last. */
public final class StopComparator implements Comparator<Object> {
    public final byte kind;

    public StopComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Float.compare((Float) ((HttpResponse) first).first, (Float) ((HttpResponse) second).first);
    }
}

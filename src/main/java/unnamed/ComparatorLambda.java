package unnamed;

import java.util.Comparator;

/** Orders numbers from highest to lowest (kind 10: newer paint ids first). */
public final class ComparatorLambda implements Comparator<Object> {
    public final byte kind;

    public ComparatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((Number) second).longValue(), ((Number) first).longValue());
    }
}

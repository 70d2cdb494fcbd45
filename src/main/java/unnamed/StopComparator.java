package unnamed;

import java.util.Comparator;

/**
 * Orders gradient stops by position, first to last. Kind 11 is a filter instead: it keeps a watch
 * habit entry that has an hour worth saving (1 or more), as WatchHabitTracker saves them.
 */
public final class StopComparator implements Comparator<Object>, kotlin.jvm.functions.Function1<Object, Boolean> {
    public final byte kind;

    public StopComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Float.compare((Float) ((HttpResponse) first).first, (Float) ((HttpResponse) second).first);
    }

    @Override
    public Boolean invoke(Object entry) {
        for (double hour : ((HabitRecord) ((java.util.Map.Entry) entry).getValue()).hours) {
            if (hour >= 1.0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

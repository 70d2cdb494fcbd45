package unnamed;

import java.io.File;
import java.util.Comparator;

public final class EntryComparator implements Comparator {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    /** The most recently written cache file comes first, so trimming drops the oldest. */
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}

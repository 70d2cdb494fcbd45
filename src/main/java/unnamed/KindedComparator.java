/*
 * Sorts crash files newest first by the millisecond number at the start of each name, or by
 * modification time when that part isn't a number.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class KindedComparator implements Comparator {
    public final byte kind;

    public KindedComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Crash files are named by their time in milliseconds: the newest comes first.
        return Long.compare(crashTime((File) second), crashTime((File) first));
    }

    private static long crashTime(File file) {
        String name = file.getName();
        int dot = name.indexOf('.');
        try {
            // Only the text before the first dot is parsed, so 123.log gives 123; a name with no
            // dot is parsed whole.
            return Long.parseLong(dot < 0 ? name : name.substring(0, dot));
        } catch (NumberFormatException e) {
            return file.lastModified();
        }
    }
}

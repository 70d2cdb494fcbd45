package unnamed;

import java.util.Comparator;

/**
 * Comparators picked by kind. Kind 17 puts a shared session's members with the most viewers
 * first.
 */
public final class Selector implements Comparator {
    public final byte kind;

    public Selector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // kind 17, the only one built: viewers, largest first.
        return Integer.compare(((ChatMember) b).viewers, ((ChatMember) a).viewers);
    }
}

package unnamed;

import java.util.Comparator;

/** Kind 1: moderated channels by their shown name, ignoring case, then by login. */
public final class ChannelComparator implements Comparator<ModeratedChannelEntry> {
    public final int kind;

    public ChannelComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ModeratedChannelEntry a, ModeratedChannelEntry b) {
        int byName = String.CASE_INSENSITIVE_ORDER.compare(a.displayName, b.displayName);
        return byName != 0 ? byName : a.login.compareTo(b.login);
    }
}

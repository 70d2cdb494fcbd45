package unnamed;

import java.util.Comparator;

/** Kind 28: moderated channels (UserInfo) by their shown name, ignoring case, then by login. */
public final class ItemComparator implements Comparator<Object> {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        UserInfo first = (UserInfo) a;
        UserInfo second = (UserInfo) b;
        int byName = String.CASE_INSENSITIVE_ORDER.compare(first.getDisplayName(), second.getDisplayName());
        return byName != 0 ? byName : first.getLogin().compareTo(second.getLogin());
    }
}

package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders map entries by the names their keys have in a lookup table. Kind 9: the emote picker's
 * owner sections by the owner's display name, ignoring case; an owner without a name sorts by its
 * id.
 */
public final class MapOrdering implements Comparator<Map.Entry<String, ?>> {
    public final Map<String, String> names;
    public final int kind;

    public MapOrdering(Map<String, String> names, int kind) {
        this.names = names;
        this.kind = kind;
    }

    private String nameOf(Map.Entry<String, ?> entry) {
        String name = names.get(entry.getKey());
        return name != null ? name : entry.getKey();
    }

    @Override
    public int compare(Map.Entry<String, ?> a, Map.Entry<String, ?> b) {
        return String.CASE_INSENSITIVE_ORDER.compare(nameOf(a), nameOf(b));
    }
}

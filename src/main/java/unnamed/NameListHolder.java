package unnamed;

import java.util.List;

/** A list of names made from one comma-separated string. */
public final class NameListHolder implements NameSource {
    public final List<String> names;

    public NameListHolder(List<String> names) {
        this.names = names;
    }
}

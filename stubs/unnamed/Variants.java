// Stand-in for a set of named values a layer keys its variants by (name to value), compared by content.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Variants {
    public static final Variants DEFAULT = new Variants(Collections.emptyMap());

    public final Map values;

    public Variants(Map values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Variants && values.equals(((Variants) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

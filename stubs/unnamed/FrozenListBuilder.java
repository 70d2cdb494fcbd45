// Stand-in for Guava's ImmutableList.Builder under a renamed name: collects elements, then makes
// a FrozenList of them.
package unnamed;

import java.util.ArrayList;

public class FrozenListBuilder {
    public final ArrayList<Object> elements = new ArrayList<>();

    /** Null elements are refused, as Guava refuses them. */
    public FrozenListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        elements.add(element);
        return this;
    }

    public FrozenList build() {
        return FrozenList.copyOf(elements);
    }
}

// Stand-in for the renamed immutable list (Guava's ImmutableList) that a Media3 session keeps its
// command buttons in.
package unnamed;

import java.util.AbstractList;

public final class Info1 extends AbstractList {
    public static final Info1 EMPTY = new Info1(new Object[0]);

    public final Object[] items;

    public Info1(Object[] items) {
        this.items = items;
    }

    public static Info1 of(Object... items) {
        return items.length == 0 ? EMPTY : new Info1(items.clone());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

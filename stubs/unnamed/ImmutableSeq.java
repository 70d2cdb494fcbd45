// Stand-in for the renamed ImmutableList of Guava (as Media3 bundles it): a list that cannot be
// changed after it is made; hands on to java.util's unmodifiable list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ImmutableSeq<E> extends AbstractList<E> {
    public static final ImmutableSeq EMPTY = new ImmutableSeq(Collections.emptyList());

    private final List<E> items;

    private ImmutableSeq(List<E> items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> ImmutableSeq<E> of(E... items) {
        return new ImmutableSeq<>(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(items))));
    }

    // The items are copied, so later changes of the source do not show here.
    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> items) {
        if (items instanceof ImmutableSeq) {
            return (ImmutableSeq<E>) items;
        }
        return new ImmutableSeq<>(Collections.unmodifiableList(new ArrayList<>(items)));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

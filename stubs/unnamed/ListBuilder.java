// Stand-in for Guava's ImmutableList.Builder under the name the manifest reader uses: a typed FrozenListBuilder.
package unnamed;

public class ListBuilder<E> extends FrozenListBuilder {
    public ListBuilder(int expectedSize) {
        elements.ensureCapacity(expectedSize);
    }

    @Override
    @SuppressWarnings("unchecked")
    public FrozenList<E> build() {
        return FrozenList.copyOf(elements);
    }
}

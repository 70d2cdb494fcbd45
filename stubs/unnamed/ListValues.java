// Stand-in for Guava's ImmutableList factories under a renamed holder, as the GL checks build their
// lists of error codes.
package unnamed;

public final class ListValues {
    private ListValues() {
    }

    /** ImmutableList.asImmutableList(elements, count): the first count elements, copied. */
    public static gh3 fromArray(int count, Object[] elements) {
        return new gh3(elements, count);
    }

    /** ImmutableList.of(element) for a boxed int. */
    public static gh3 single(int element) {
        return new gh3(new Object[]{element}, 1);
    }
}

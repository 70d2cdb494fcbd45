/*
 * Immutable pair of an anchor StackValue and an int offset; EMPTY is a separate StaticLambda
 * constant built with kind 23.
 */
package unnamed;

public final class AnchorPair {
    public static final StaticLambda EMPTY = new StaticLambda((byte) 23);
    public final StackValue anchor;
    public final int offset;

    public AnchorPair(StackValue anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}

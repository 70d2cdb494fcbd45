// Stand-in for a renamed name of the Compose runtime: the snapshot id set (its bits above and below a
// base, and the ids kept in words below that).
package unnamed;

public interface ContextElement {
    /** Bits for the ids base+64 to base+127. */
    long getHighBits();

    /** The lowest id the two bit words cover. */
    long getBase();

    /** Bits for the ids base to base+63. */
    long getLowBits();

    /** The ids below base, one a word, or null when there are none. */
    long[] getWords();

    /** This set with the ids of other (or). */
    default ContextElement merge(ContextElement other) {
        return jz3.of(this).or(other);
    }
}

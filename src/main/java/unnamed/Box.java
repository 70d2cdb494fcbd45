/*
 * Base type holding an int of flags and a kind byte that records which constructor ran. Kind 0
 * comes from the no-argument constructor and kind 1 from the flags constructor. Only kind 1 makes
 * toString render the flags as four characters.
 */
package unnamed;

public abstract class Box {

    /**
     * Packs big-endian, one char per byte by its unsigned value, e.g. 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int fourCc) {
        char b1 = (char)((fourCc >> 24) & 0xFF);
        char b2 = (char)((fourCc >> 16) & 0xFF);
        char b3 = (char)((fourCc >>  8) & 0xFF);
        char b4 = (char)(fourCc & 0xFF);
        return "" + b1 + b2 + b3 + b4;
    }

    public final byte kind;
    public int flags;

    public Box() {
        kind = (byte) 0;
    }

    public Box(int flags) {
        this.kind = (byte) 1;
        this.flags = flags;
    }

    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    /**
     * True only when every bit of checkFlags is set in flags; a checkFlags of zero always passes.
     */
    public final boolean hasFlags(int checkFlags) {
        return ((flags & checkFlags) == checkFlags);
    }

    @Override
    public String toString() {
        return switch (kind) {
            case 1 -> fourCcToString(flags);
            default -> super.toString();
        };
    }
}

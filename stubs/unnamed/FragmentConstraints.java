// Stand-in for the renamed Media3 constraints a frame header is checked against: which header
// features are refused or required, and how many bits of it to pass over.
package unnamed;

public final class FragmentConstraints {
    public final boolean forbidStart;
    public final boolean forbidReserved;
    public final boolean requireMarker;
    public final boolean requireExtra;
    public final boolean forbidPadding;
    public final int skipBits;

    public FragmentConstraints(boolean forbidStart, boolean forbidReserved, boolean requireMarker,
            boolean requireExtra, boolean forbidPadding, int skipBits) {
        this.forbidStart = forbidStart;
        this.forbidReserved = forbidReserved;
        this.requireMarker = requireMarker;
        this.requireExtra = requireExtra;
        this.forbidPadding = forbidPadding;
        this.skipBits = skipBits;
    }
}

// Stand-in for Media3's DataSpec as the data sources read it: the flags of one transfer
// (8 = might not use the full network speed, so it is not counted for bandwidth).
package unnamed;

public final class DataSpec {
    public final int flags;

    public DataSpec(int flags) {
        this.flags = flags;
    }
}

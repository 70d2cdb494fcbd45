// Stand-in for Media3's AtomSizeTooSmallSniffFailure under its obfuscated name: a box claimed a size
// smaller than its own header.
package unnamed;

public final class vg implements b04 {
    public final int atomType;
    public final int minimumHeaderSize;
    public final long reportedSize;

    public vg(int atomType, int minimumHeaderSize, long reportedSize) {
        this.atomType = atomType;
        this.minimumHeaderSize = minimumHeaderSize;
        this.reportedSize = reportedSize;
    }
}

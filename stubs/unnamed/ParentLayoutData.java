// Stand-in for the Compose foundation's RowColumnParentData: what a Row or Column child tells its
// parent about its own placing (here, the cross-axis alignment a ColumnScope.align sets).
package unnamed;

public final class ParentLayoutData {
    /** The child's own cross-axis alignment; null places it by the parent's. */
    public CrossAxisRule crossAxis;

    public ParentLayoutData() {
    }
}

// Stand-in for the Compose foundation's RowColumnParentData: what a row or column child says about
// itself; apiFactory is its own cross-axis alignment, or null.
package unnamed;

public final class ParentData {
    public CrossAxisAlign apiFactory;
}

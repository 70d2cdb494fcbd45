/*
 * A node factory for a ScrollState: create builds a ScrollingMeasureNode around it, and update
 * reuses an existing node by swapping in the new state instead of rebuilding it.
 */
package unnamed;

final class NodeElement extends NodeFactory
{
    public final ScrollState data;
    
    public NodeElement(final ScrollState data) {
        this.data = data;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof NodeElement && ((NodeElement)o).data.equals(this.data) && CacheDefaults2.defaults.equals(CacheDefaults2.defaults);
    }
    
    @Override
    public final Node create() {
        return new ScrollingMeasureNode(this.data);
    }
    
    @Override
    public final void update(final Node node) {
        ((ScrollingMeasureNode)node).scrollState = this.data;
    }
    
    /**
     * Only data varies the hash and the rest is constant, which matches equals, where data is the
     * only thing compared that differs between instances.
     */
    @Override
    public final int hashCode() {
        return (-1082130432 * 31 - 1082130432 + this.data.hashCode() * 31) * 31;
    }
}

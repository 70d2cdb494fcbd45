/*
 * Outline state for a rectangle given as RectFloats. The constructor prepares holder once, and
 * holder may be null, so code reading it must check.
 */
package unnamed;

public final class PlaceholderState extends ShapeOutline
{
    public final RectFloats params;
    public final Canvas2 holder;
    
    public PlaceholderState(final RectFloats params) {
        this.params = params;
        Canvas2 holder;
        // A path is only built for shapes that are not simple
        if (!Ints.isSimpleShape(params)) {
            holder = PathFactory.newPath();
            Canvas2.attach(holder, params);
        }
        else {
            holder = null;
        }
        this.holder = holder;
    }
    
    @Override
    public final Rect2 createState() {
        // A new Rect2 is built on every call from the four stored edges.
        return new Rect2(this.params.left, this.params.top, this.params.right, this.params.bottom);
    }
    
    /**
     * Only params takes part in equality and hashing; holder is derived from params, so it adds
     * nothing.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PlaceholderState) {
                final RectFloats params = ((PlaceholderState)o).params;
                if (this.params.equals(params)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.params.hashCode();
    }
}

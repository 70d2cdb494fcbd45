// Stand-in for the Compose foundation's lazy list measure policy: the list's layout settings as data
// (axis, padding, arrangements, alignments); the items go in one column or row.
package unnamed;

/**
 * Only holds the list's settings and reports its axis; unlike Compose's lazy list measure policy,
 * which measures and places the visible items, this stub measures nothing.
 */
public final class ListMeasurePolicy implements MeasurePolicyBase {
    public final MeasureConfig state;
    public final boolean vertical;
    public final ContentPadding contentPadding;
    public final PropertyReference itemProvider;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalArrangement horizontalArrangement;
    public final TaskScope coroutineScope;
    public final Density density;
    public final GraphicsContextRef graphicsContext;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;

    public ListMeasurePolicy(MeasureConfig state, boolean vertical, ContentPadding contentPadding, PropertyReference itemProvider,
            VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, TaskScope coroutineScope,
            Density density, GraphicsContextRef graphicsContext, HorizontalAlignment horizontalAlignment,
            VerticalAlignment verticalAlignment) {
        this.state = state;
        this.vertical = vertical;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.graphicsContext = graphicsContext;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public boolean isVertical() {
        return this.vertical;
    }
}

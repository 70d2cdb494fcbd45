package unnamed;

import java.util.Map;

/**
 * Adapter that exposes fixed layout values and two callbacks to a session, and on refresh reports
 * the root node's placement to the callback. Each getter returns a constructor value unchanged.
 */
public final class MeasureBinding implements SessionSource {
    public final int columnCount;
    public final Callback callback;
    public final int rowCount;
    public final SubcompositionsState host;
    public final MeasureScope state;
    public final Map attributes;
    public final DispatchFunction2 target;

    public MeasureBinding(int columnCount, int rowCount, Map attributes, DispatchFunction2 target, MeasureScope state, SubcompositionsState host, Callback callback) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.attributes = attributes;
        this.target = target;
        this.state = state;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Map getItems() {
        return this.attributes;
    }

    @Override
    public final void refresh() {
        LayoutNode zIndexBinding = this.host.root;
        boolean lookahead = this.state.isLookingAhead();
        Callback callback = this.callback;
        if (lookahead) {
            NodeCoordinates lookaheadEntry = zIndexBinding.nodes.innerCoordinator.lookaheadDelegate;
            if (lookaheadEntry != null) {
                callback.accept(lookaheadEntry.placement);
                return;
            }
        }
        callback.accept(zIndexBinding.nodes.innerCoordinator.placement);
    }

    /**
     * rowCount is returned as the version.
     */
    @Override
    public final int getVersion() {
        return this.rowCount;
    }

    /**
     * target is returned as the primary callback; callback only receives placements in refresh.
     */
    @Override
    public final Callback getPrimaryCallback() {
        return this.target;
    }

    /**
     * columnCount is returned as the count.
     */
    @Override
    public final int getCount() {
        return this.columnCount;
    }
}

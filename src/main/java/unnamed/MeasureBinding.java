package unnamed;

import java.util.Map;

/**
 * getItems returns the attribute map itself, so changes to it are visible through this binding.
 */
public final class MeasureBinding implements SessionSource {
    public final int columnCount;
    public final Callback callback;
    public final int rowCount;
    public final MeasureHost host;
    public final MeasureState state;
    public final Map attributes;
    public final DispatchFunction2 target;

    public MeasureBinding(int columnCount, int rowCount, Map attributes, DispatchFunction2 target, MeasureState state, MeasureHost host, Callback callback) {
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

    /**
     * In lookahead it delivers the lookahead value when one exists, otherwise falling back to the
     * regular value. Outside lookahead it always delivers the regular value.
     */
    @Override
    public final void deliver() {
        ZIndexBinding zIndexBinding = this.host.node;
        boolean lookahead = this.state.isLookahead();
        Callback callback = this.callback;
        if (lookahead) {
            LookaheadEntry lookaheadEntry = ((LayoutEntry) zIndexBinding.holder.root).lookahead;
            if (lookaheadEntry != null) {
                callback.accept(lookaheadEntry.value);
                return;
            }
        }
        callback.accept(((LayoutEntry) zIndexBinding.holder.root).value);
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final Callback getTarget() {
        return this.target;
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }
}

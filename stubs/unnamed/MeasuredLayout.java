// Stand-in for the Compose UI toolkit's measure result of a subcomposing layout: the policy's result,
// whose placement first records on the node how many slots the pass used (kind 0 the lookahead
// pass, kind 1 the main one).
package unnamed;

import java.util.Map;

public final class MeasuredLayout implements SessionSource {
    public final SessionSource result;
    public final LayoutNode node;
    public final int indexAfterMeasure;
    public final SessionSource delegate;
    public final byte kind;

    public MeasuredLayout(SessionSource result, LayoutNode node, int indexAfterMeasure, SessionSource delegate, byte kind) {
        this.result = result;
        this.node = node;
        this.indexAfterMeasure = indexAfterMeasure;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Map getItems() {
        return delegate.getItems();
    }

    /** placeChildren: the pass's slot count is current again, then the result places. */
    @Override
    public void refresh() {
        if (kind == 0) {
            node.lookaheadPass = indexAfterMeasure;
        } else {
            node.measurePass = indexAfterMeasure;
        }
        result.refresh();
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }
}

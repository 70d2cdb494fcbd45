// Stand-in for the Compose text toolkit's selection holder: the selected content with its range
// (set as the selection changes), and the handler the selection is handed to.
package unnamed;

import kotlin.Pair;

public final class RangeSelection {
    /** The selected content and its PackedRange; null while nothing is selected. */
    public Pair<RangeContent, PackedRange> current;
    public RangeHandler handler;

    public final Pair<RangeContent, PackedRange> selection() {
        return this.current;
    }
}

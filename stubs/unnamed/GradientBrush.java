// Stand-in for the Compose graphics toolkit's LinearGradient (a Brush) under the name the stream
// panels give it: colours at stops between two packed offsets (x in the high 32 bits, y in the low,
// as float bits). It runs top to bottom when both ends share their x.
package unnamed;

import java.util.List;

public final class GradientBrush extends Brush {
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        super(colors, (int) (start >>> 32) == (int) (end >>> 32));
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}

// Stand-in for the Compose graphics toolkit's Brush.Companion builders under this name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BrushKt {
    private BrushKt() {
    }

    /** Brush.verticalGradient(colors): the colours spread evenly from top to bottom. */
    public static Brush verticalGradient(List<Color> colors) {
        return new Brush(new ArrayList<>(colors), true);
    }
}

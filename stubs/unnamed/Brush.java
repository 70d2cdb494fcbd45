// Stand-in for the Compose graphics toolkit's Brush as a linear gradient: the colours it runs
// through (packed Colors) and whether it runs top to bottom.
package unnamed;

import java.util.List;

public class Brush {
    public final List<Color> colors;
    public final boolean vertical;

    public Brush(List<Color> colors, boolean vertical) {
        this.colors = colors;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Brush && ((Brush) other).colors.equals(colors) && ((Brush) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return colors.hashCode() * 2 + (vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return (vertical ? "VerticalGradient" : "HorizontalGradient") + colors;
    }
}

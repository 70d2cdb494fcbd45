// Stand-in for androidx.window's WindowMetricsCalculatorCompat: holds the density helper its
// bounds strategies read the density with.
package unnamed;

public final class ScreenSpec {
    public final DisplayDensity config = new DisplayDensity();
}

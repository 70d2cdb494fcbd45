// Stand-in for the Compose text toolkit's TextForegroundStyle: text drawn in one colour or with a
// brush, at an alpha.
package unnamed;

public interface ForegroundStyle {
    /** The packed colour; Color.Unspecified when a brush draws. */
    long getColor();

    /** The brush, null when a plain colour draws. */
    PaintBrush getBrush();

    float getAlpha();
}

// Stand-in for the Compose graphics toolkit's Paint under its obfuscated name; PaintWrapper is the
// class behind it.
package unnamed;

public interface m9 {
    /** color = color (packed). */
    void g(long color);

    /** strokeWidth = width. */
    void m(float width);

    /** style = style (0 fill, 1 stroke). */
    void n(int style);
}

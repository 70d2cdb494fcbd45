// Stand-in for the Compose text toolkit's FontWeight under a renamed name: a font's weight from 1
// to 1000 (400 normal, 700 bold).
package unnamed;

public final class FontStyle {
    public static final FontStyle NORMAL = new FontStyle(400);
    public static final FontStyle BOLD = new FontStyle(700);
    public static final FontStyle normal = NORMAL;
    /** What a style without a font style of its own gets: the normal one. */
    public static final FontStyle DEFAULT = NORMAL;

    public final int weight;

    public FontStyle(int weight) {
        this.weight = weight;
    }

    /** Weights compare by value, like FontWeight's. */
    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}

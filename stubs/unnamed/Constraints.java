// Stand-in for the Compose text element's style argument as the text node compares it: the
// TextStyle the text is laid out and drawn with.
package unnamed;

public final class Constraints {
    public final TextStyle style;

    public Constraints(TextStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).style.equals(style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}

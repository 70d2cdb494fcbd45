// Stand-in for the Compose graphics' SolidColor brush under the name the channel screens give it:
// one colour, as the text field's cursor is drawn in.
package unnamed;

public final class ColorBrush {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }
}

// Stand-in for the Compose graphics toolkit's SolidColor brush: one colour (packed Color long).
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}

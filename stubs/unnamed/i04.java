// Stand-in for the Compose graphics toolkit's SolidColor brush under its obfuscated name: one colour
// (a), as a text field's cursor is drawn with.
package unnamed;

public final class i04 {
    public final long a;

    public i04(long color) {
        a = color;
    }
}

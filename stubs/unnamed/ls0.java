// Stand-in for the Compose UI toolkit's DrawScope under its obfuscated name, with drawRect's default-argument bridge (f0).
package unnamed;

public interface ls0 extends DrawContext {
    /** drawRect(color, topLeft, size) with the defaults mask names: topLeft 0 (bit 2), size the rest of the area (bit 4). */
    static void f0(ls0 scope, long color, long topLeft, long size, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            long area = scope.getSize();
            float width = Float.intBitsToFloat((int) (area >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
            float height = Float.intBitsToFloat((int) area) - Float.intBitsToFloat((int) topLeft);
            size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        scope.drawRect(color, topLeft, size);
    }
}

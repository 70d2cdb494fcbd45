// Stand-in for the Compose graphics toolkit's DrawScope default-argument calls (drawRect$default, drawPath$default) on a draw scope.
package unnamed;

public final class PaintScope {
    private PaintScope() {
    }

    /**
     * drawRect(color, topLeft, size, ...): mask bit 6 set leaves the blend mode at SrcOver (3);
     * clear, the call's own blend mode is Clear (0), as the only such call (wiping a reused
     * bitmap) passes.
     */
    public static void drawRect(DrawingScope scope, long color, long topLeft, long size, int mask) {
        scope.drawRect(color, topLeft, size, (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * drawPath(path, brush, alpha, style, ...): mask bit 2 leaves alpha at 1, bit 3 the style at
     * Fill, bit 5 the blend mode at SrcOver (3); with bit 5 clear the call's own blend mode is
     * DstOut (8), as the only such call (cutting the inner outline out of a border) passes.
     */
    public static void drawPath(DrawingScope scope, Canvas2 path, PaintBrush brush, float alpha, ShapeStyle style, int mask) {
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        ShapeStyle s = (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : style;
        scope.drawImage(path, brush, a, s, (mask & 32) != 0 ? 3 : 8);
    }
}

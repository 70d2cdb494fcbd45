// Stand-in for the Compose UI toolkit's PlacementScope under its obfuscated name: Tree, with the
// parent's width and direction that relative placement mirrors by, and the density placement reads.
package unnamed;

public final class m33 extends Tree implements Density {
    public int parentWidth;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1f;
    public float fontScale = 1f;
    /** Set while the placement is relative to the motion frame of reference. */
    public boolean m;

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** placeRelative(placeable, x, y): in right-to-left layouts x counts from the right. */
    public static void j(m33 scope, n33 placeable, int x, int y) {
        int placedX = scope.layoutDirection == LayoutDirection.Rtl ? scope.parentWidth - placeable.m - x : x;
        scope.positions.put(placeable, ((long) placedX << 32) | (y & 0xffffffffL));
    }

    /** placeRelativeWithLayer(placeable, x, y): placed as placeRelative (layers draw nothing here). */
    public static void k(m33 scope, n33 placeable, int x, int y) {
        j(scope, placeable, x, y);
    }
}

// Stand-in for the Compose UI toolkit's Density as the pager's snap reads it: dp to px at the screen's density.
package unnamed;

public final class DensityScope {
    public final float density;

    public DensityScope(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}

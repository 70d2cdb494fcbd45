// Stand-in for the Compose toolkit's Density under the name the sheets give it: dp to px and px to
// dp (every Density is one).
package unnamed;

public interface PixelDensity {
    float toPx(float dp);

    float toDp(int px);
}

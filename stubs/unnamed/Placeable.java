// Stand-in for the Compose UI toolkit's Placeable under its readable name: the same measured child
// as MeasuredPlaceable and n33.
package unnamed;

public class Placeable extends MeasuredPlaceable {
    public Placeable(int width, int height) {
        super(width, height);
    }
}

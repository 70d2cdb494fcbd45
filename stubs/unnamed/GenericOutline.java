// Stand-in for the Compose graphics toolkit's Outline.Generic: an outline given by any path.
package unnamed;

public final class GenericOutline extends CoroutineUtils {
    public final Canvas2 path;

    public GenericOutline(Canvas2 path) {
        super(path.bounds());
        this.path = path;
    }
}

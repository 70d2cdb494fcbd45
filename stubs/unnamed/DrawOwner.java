// Stand-in for a drawing node of the Compose UI toolkit that caches what it drew (its draw cache): clear drops the cache when the node leaves.
package unnamed;

public class DrawOwner {
    // What was drawn last, kept to draw again while nothing changed; null when nothing is cached.
    public Object cached;

    public void clear() {
        this.cached = null;
    }
}

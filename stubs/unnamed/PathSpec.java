// Stand-in for the path part of a loaded state: which path the state was loaded for.
package unnamed;

public final class PathSpec {
    /** No path. */
    public static final PathSpec EMPTY = new PathSpec("");

    public final String path;

    public PathSpec(String path) {
        this.path = path;
    }
}

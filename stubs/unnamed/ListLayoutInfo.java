// Stand-in for the Compose foundation's lazy list measure result as a list state keeps it: the
// density (context) the list was last measured with; none until a measure pass sets it.
package unnamed;

public final class ListLayoutInfo {
    public final on0 context;

    public ListLayoutInfo(on0 context) {
        this.context = context;
    }
}

// Stand-in for the app's vector icon as a modifier element: which icon a node shows and its tint,
// kept for a reader of the tree (the icon set's paths are drawn by no one here).
package unnamed;

public final class IconElement extends DataElement {
    public final String name;
    public final long tint;

    public IconElement(String name, long tint) {
        this.name = name;
        this.tint = tint;
    }

    @Override
    public Object[] data() {
        return new Object[] {name, tint};
    }
}

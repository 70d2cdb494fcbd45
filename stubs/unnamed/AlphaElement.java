// Stand-in for the Compose toolkit's alpha graphics layer: the opacity a node's content is drawn
// with (kept for a reader of the tree; nothing is drawn).
package unnamed;

public final class AlphaElement extends DataElement {
    public final float alpha;

    public AlphaElement(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Object[] data() {
        return new Object[] {alpha};
    }
}

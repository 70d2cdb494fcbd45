// Stand-in for the Compose toolkit's shadow modifier element: elevation (dp), ambient and spot
// colour choice, whether it clips, and its shape, kept for a reader of the tree.
package unnamed;

public final class ShadowElement extends DataElement {
    public final float elevation;
    public final int mode;
    public final boolean clip;
    public final CornerShape shape;

    public ShadowElement(float elevation, int mode, boolean clip, CornerShape shape) {
        this.elevation = elevation;
        this.mode = mode;
        this.clip = clip;
        this.shape = shape;
    }

    @Override
    public Object[] data() {
        return new Object[] {elevation, mode, clip, shape};
    }
}

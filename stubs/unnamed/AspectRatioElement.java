// Stand-in for the Compose foundation's AspectRatioElement (Modifier.aspectRatio): the width to height
// ratio a node keeps.
package unnamed;

public final class AspectRatioElement extends DataElement {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public Object[] data() {
        return new Object[] {ratio};
    }
}

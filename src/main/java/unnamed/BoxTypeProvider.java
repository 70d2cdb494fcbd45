/*
 * Reports a fixed box type code for a held BoxData; getType never reads the source.
 */
package unnamed;

public final class BoxTypeProvider implements TypedBox {
    public final BoxData source;

    public BoxTypeProvider(BoxData source) {
        this.source = source;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}

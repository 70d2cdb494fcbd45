// Stand-in for the Compose foundation's PaddingElement: space kept free around a node's content, in dp.
package unnamed;

public final class PaddingElement extends DataElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    /** Start and end swap right to left. */
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public Object[] data() {
        return new Object[] {start, top, end, bottom, rtlAware};
    }
}

// Stand-in for a span to put over a text range; bit 4 of flags marks one that is not drawn.
package unnamed;

public final class SpanSpec {
    public final int flags;
    public final Object style;

    public SpanSpec(int flags, Object style) {
        this.flags = flags;
        this.style = style;
    }
}

// Stand-in for the Android span made for a span spec: the object set on the Spannable.
package unnamed;

public final class SpanWrapper {
    public final SpanSpec spec;

    public SpanWrapper(SpanSpec spec) {
        this.spec = spec;
    }
}

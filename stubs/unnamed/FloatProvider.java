// Stand-in for the Compose UI toolkit's ScrollAxisRange as accessibility reads it: where the scroll value is read from.
package unnamed;

public final class FloatProvider {
    public final ContentLambda2 source;

    public FloatProvider(ContentLambda2 source) {
        this.source = source;
    }
}

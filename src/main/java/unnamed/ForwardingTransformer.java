package unnamed;

/**
 * Wraps a two-argument callback as a Transformer. transform forwards scope and value unchanged.
 */
public final class ForwardingTransformer implements Transformer {
    public final Callback2 delegate;
    public final Callback filter;

    public ForwardingTransformer(Callback2 delegate, Callback filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public final Object transform(TransformScope scope, Object value) {
        return this.delegate.invoke(scope, value);
    }
}

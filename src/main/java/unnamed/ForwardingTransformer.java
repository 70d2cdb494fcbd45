/*
 * Adapts a two-argument function to Transformer: transform passes the scope and value straight to
 * delegate and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ForwardingTransformer implements Transformer {
    public final Function2 delegate;
    public final Callback filter;

    public ForwardingTransformer(Function2 delegate, Callback filter) {
        this.delegate = delegate;
        this.filter = filter;
    }

    @Override
    public final Object transform(TransformScope scope, Object value) {
        return this.delegate.invoke(scope, value);
    }
}

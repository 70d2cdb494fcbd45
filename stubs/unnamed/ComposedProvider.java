// Stand-in for a dependency-injection provider made of parts: each get() takes the provider's
// object through the transform and notes it in the builder (helper and dispatch are kept for
// the parts that run work).
package unnamed;

public final class ComposedProvider implements Provider {
    public final ComponentBuilder builder;
    public final EventHelper helper;
    public final ProviderDispatch dispatch;
    public final Transform transform;
    public final Provider provider;

    public ComposedProvider(ComponentBuilder builder, EventHelper helper, ProviderDispatch dispatch, Transform transform,
            Provider provider) {
        this.builder = builder;
        this.helper = helper;
        this.dispatch = dispatch;
        this.transform = transform;
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object value = transform.apply(provider.get());
        builder.built = value;
        return value;
    }
}

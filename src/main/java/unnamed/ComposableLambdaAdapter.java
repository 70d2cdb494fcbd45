/*
 * Stores the arguments of one render call and, when g is invoked with a composer, replays them
 * into Coroutines.render and returns vi4.a.
 */
package unnamed;

public final class ComposableLambdaAdapter implements xb1 {
    public final ContentOwner owner;
    public final String label;
    public final boolean enabled;
    public final Callback colors;
    public final ContentLambda2 shape;
    public final short flags;

    public ComposableLambdaAdapter(ContentOwner owner, String label, boolean enabled, Callback colors,
            ContentLambda2 shape, int flags) {
        this.owner = owner;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.flags = (short) flags;
    }

    @Override
    public final Object g(Object composer, Object changed)
    {
        tc1 composerInstance = (tc1)composer;
        // The lowest bit of the stored flags is forced on before eo1.T; g's second argument is
        // ignored.
        int updatedFlags = eo1.T(flags | 1);
        Coroutines.render(owner, label, enabled, colors, shape, composerInstance, updatedFlags);
        return vi4.a;
    }
}

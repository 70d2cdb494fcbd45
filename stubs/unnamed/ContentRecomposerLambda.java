// Stand-in for the Compose foundation's LazySaveableStateHolder initializer (kind 15): a new holder
// over the registry around it (parent), with nothing restored, keeping the section's state holder.
package unnamed;

public final class ContentRecomposerLambda implements Callback2 {
    public final SectionStateHolder parent;
    public final MapBackedState wrappedHolder;
    public final byte kind;

    public ContentRecomposerLambda(SectionStateHolder parent, MapBackedState wrappedHolder, byte kind) {
        this.parent = parent;
        this.wrappedHolder = wrappedHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SectionStateHolder holder = new SectionStateHolder(this.parent, new java.util.LinkedHashMap());
        holder.wrappedHolder = this.wrappedHolder;
        return holder;
    }
}

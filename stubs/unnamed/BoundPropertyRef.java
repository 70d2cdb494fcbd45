// Stand-in for the Kotlin runtime's bound property reference (PropertyReference0Impl) as the context
// menu reads its data by one (kind 1: ContextMenuDataSource::data): invoke reads the property now.
package unnamed;

public final class BoundPropertyRef implements ContentLambda2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public BoundPropertyRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ContextMenuDataSource) this.receiver).data();
    }
}

/*
 * A two-argument bytecode op. It takes a resolver from context slot 1 and a resolver context from
 * slot 0, resolves the context, and pushes the resolver with that result inside a frame it opens
 * and closes.
 */
package unnamed;

public final class PropertySetNode extends BytecodeOp {
    public static final PropertySetNode DEFAULT;

    public PropertySetNode(int id, int arity, int flags) {
        super(id, arity, flags);
    }

    @Override
    public final void execute(ExecContext context, InvokeTarget instance, ValueStack registers, ReferenceTracker environment, OpCallback ip) {
        final ContextResolver setter = (ContextResolver) context.get(1);
        final ResolverContext value = (ResolverContext) context.get(0);
        registers.pushFrame();
        registers.push(setter, setter.resolve(value));
        registers.popFrame();
    }

    static {
        DEFAULT = new PropertySetNode(0, 2, 1);
    }
}

// Stand-in for the renamed composition local of the Compose runtime, as the providing op names it:
// it resolves its value against a context, and keys the group that holds that value.
package unnamed;

public interface ContextResolver {
    Object resolve(ResolverContext context);

    /** The local's value for what an entry holds: that value as it stands. */
    default Object b(Object value) {
        return value;
    }
}

// Stand-in for the renamed composition-local map of the Compose runtime, as the providing op names
// the context a local's value is resolved against.
package unnamed;

public interface ResolverContext {
}

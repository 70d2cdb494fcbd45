// Stand-in for the Compose runtime's dispatch marker type that the service factory's fallback
// reads (DispatchDefaults.current): a token with no state.
package unnamed;

public final class DispatchContext {
}

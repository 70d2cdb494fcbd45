// Stand-in for a Compose scope type under a renamed name that one callback receives and does not use; no members are called.
package unnamed;

public interface ScopeMarker {
}

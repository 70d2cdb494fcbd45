// Stand-in for the Compose UI toolkit's observer that a measurable node is attached to: told of
// the node's layout changes by whoever drives layout.
package unnamed;

public interface NodeObserver {
}

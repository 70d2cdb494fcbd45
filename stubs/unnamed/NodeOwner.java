// Stand-in for the Compose UI toolkit's Owner of a node tree (the compose view a node lives in),
// as a measurable node names it.
package unnamed;

public interface NodeOwner {
}

// Stand-in for the Compose animation state that a lazy list's animateScrollToItem keeps across its
// suspensions (held in its continuation's pipeline field); no frames run here, so it holds nothing.
package unnamed;

public final class Pipeline {
}

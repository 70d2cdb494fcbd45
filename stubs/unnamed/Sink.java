// Stand-in for the float reference a lazy list's animateScrollToItem keeps across its suspensions
// (the previous scroll value, in its continuation's sink field); no frames run here, so it holds nothing.
package unnamed;

public final class Sink {
}

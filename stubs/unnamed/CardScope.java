// Stand-in for the Compose foundation's ColumnScope as a card's content receives it; the callers
// here only pass it on.
package unnamed;

public interface CardScope {
}

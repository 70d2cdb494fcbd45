// Stand-in for the Compose foundation's LazyLayoutSemanticState: what a lazy layout's semantics tell
// about its scrolling.
package unnamed;

public interface ScrollInfoBase {
    /** Whether the layout scrolls vertically. */
    boolean isVertical();
}

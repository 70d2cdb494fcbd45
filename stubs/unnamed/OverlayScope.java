// Stand-in for the Compose foundation's BoxScope as the player overlay's content receives it: the box
// the content is placed in; the bodies read nothing from it.
package unnamed;

public final class OverlayScope {
}

// Stand-in for the receiver scope a ContentBlock is composed in (a layout's content scope); the
// blocks read nothing from it.
package unnamed;

public final class BlockReceiver {
}

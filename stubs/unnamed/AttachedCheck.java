// Stand-in for the Compose UI toolkit's check whether a piece of content is still shown: true while
// the node it belongs to is attached.
package unnamed;

public interface AttachedCheck {
    boolean isVisible();
}

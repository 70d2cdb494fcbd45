// Stand-in for the Compose toolkit's HoverInteraction.Exit under a renamed name: the end of the hover
// that began with enter.
package unnamed;

public final class SessionCloser {
    public final EmoteSession enter;

    public SessionCloser(EmoteSession enter) {
        this.enter = enter;
    }
}

// Stand-in for the Compose UI host's window-insets rulers provider: the host view whose insets it
// provides as rulers when the root is placed.
package unnamed;

public final class Holder {
    public final InsetsHostView view;

    public Holder(InsetsHostView view) {
        this.view = view;
    }
}

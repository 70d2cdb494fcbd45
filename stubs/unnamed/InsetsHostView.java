// Stand-in for the Compose UI host view (AndroidComposeView) as its insets rulers read it: the
// window insets it follows, and the tracker it asks for a new layout pass.
package unnamed;

public final class InsetsHostView {
    public final InsetsRulerValues insets = new InsetsRulerValues();
    public final LayoutTracker tracker = new LayoutTracker();

    public InsetsRulerValues getInsetsListener() {
        return insets;
    }
}

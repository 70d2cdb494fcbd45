// Stand-in for the Compose foundation's SnapPosition defaults: pages snap to the start of the viewport.
package unnamed;

public final class SnapDefaults {
    public static final SnapPosition defaultSpec = new SnapPosition(0.0F);

    private SnapDefaults() {
    }
}

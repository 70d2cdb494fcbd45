// Stand-in for the renamed helper a gesture controller owns: it keeps its controller and the
// settings the controller was built with.
package unnamed;

public final class GestureHelper {
    public final GestureController controller;
    public final GestureConfig config;

    public GestureHelper(GestureController controller, GestureConfig config) {
        this.controller = controller;
        this.config = config;
    }
}

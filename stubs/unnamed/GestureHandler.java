// Stand-in for the renamed touch handler a gesture controller owns: it keeps its controller.
package unnamed;

public final class GestureHandler {
    public final GestureController controller;

    public GestureHandler(GestureController controller) {
        this.controller = controller;
    }
}

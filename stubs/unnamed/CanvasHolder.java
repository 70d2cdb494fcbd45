// Stand-in for the Compose graphics toolkit's CanvasHolder: one platform-canvas wrapper a layer
// draws through, pointed at whichever platform canvas the current draw gives.
package unnamed;

public final class CanvasHolder {
    public final PlatformCanvas androidCanvas = new PlatformCanvas();
}

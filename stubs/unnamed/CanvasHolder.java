// Stand-in for the Compose graphics toolkit's CanvasHolder: one platform-canvas wrapper a layer
// draws through, pointed at whichever platform canvas the current draw gives.
package unnamed;

public final class CanvasHolder {
    public final PlatformCanvas androidCanvas = new PlatformCanvas();

    /** The empty platform canvas a new canvas wrapper starts on (the toolkit's EmptyCanvas). */
    public static final android.graphics.Canvas sharedCanvas = new android.graphics.Canvas();
}

// Stand-in for the Compose foundation's BorderCache: the path, bitmap, canvas and draw scope a border reuses between draws.
package unnamed;

public final class BorderCache {
    public Canvas2 path;
    public ImageBitmapRef bitmap;
    public PlatformCanvas canvas;
    public CanvasDrawScope drawScope;
}

// Stand-in for Media3's VideoSize under its renamed name: the decoded video's width and height.
package unnamed;

public final class VideoDimensions {
    // Nothing is decoded yet: no size.
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0);

    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

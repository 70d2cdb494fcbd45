// Stand-in for the Compose foundation's image painter as a modifier element: the bitmap a node
// shows and its description, kept for a reader of the tree (nothing is drawn).
package unnamed;

public final class ImageElement extends DataElement {
    public final ImageBitmapRef image;
    public final String contentDescription;

    public ImageElement(ImageBitmapRef image, String contentDescription) {
        this.image = image;
        this.contentDescription = contentDescription;
    }

    @Override
    public Object[] data() {
        return new Object[] {image, contentDescription};
    }
}

// Stand-in for the Compose text toolkit's inline-content placeholder item: a range of an annotated
// text that an image takes the place of; id names the inline content.
package unnamed;

public final class ImageSpan {
    public final String id;

    public ImageSpan(String id) {
        this.id = id;
    }
}

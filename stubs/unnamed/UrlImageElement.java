// Stand-in for the image loader's painter node (AsyncImage's content): keeps the image's URL for a
// reader of the tree; nothing is fetched or drawn here.
package unnamed;

public final class UrlImageElement extends DataElement {
    public final String url;

    public UrlImageElement(String url) {
        this.url = url;
    }

    @Override
    public Object[] data() {
        return new Object[] {url};
    }
}

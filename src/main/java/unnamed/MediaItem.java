package unnamed;

/**
 * One file attached to a shared post: its kind, file name, MIME type, address, size in bytes and
 * an optional thumbnail address.
 */
public final class MediaItem {
    public final String kind;
    public final String fileName;
    public final String mime;
    public final String url;
    public final int size;
    public final String thumbUrl;

    public MediaItem(String kind, String fileName, String mime, String url, int size, String thumbUrl) {
        this.kind = kind;
        this.fileName = fileName;
        this.mime = mime;
        this.url = url;
        this.size = size;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        return "MediaItem(kind=" + kind + ", fileName=" + fileName + ", mime=" + mime + ", url=" + url + ", size="
                + size + ", thumbUrl=" + thumbUrl + ")";
    }
}

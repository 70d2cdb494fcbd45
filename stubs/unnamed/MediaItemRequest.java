// Stand-in for the platform's MediaDescriptionCompat as a queue request under a renamed name: the
// media id of the item it names.
package unnamed;

public final class MediaItemRequest {
    public final String mediaId;

    public MediaItemRequest(String mediaId) {
        this.mediaId = mediaId;
    }
}

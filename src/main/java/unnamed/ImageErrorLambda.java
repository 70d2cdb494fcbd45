package unnamed;

/**
 * A stream thumbnail's load listener (kind 6): the URL that loaded is kept under the thumbnail's
 * base URL, to be shown as the placeholder while the next fresh copy loads.
 */
public final class ImageErrorLambda implements Callback1 {
    public final String baseUrl;
    public final byte kind;

    public ImageErrorLambda(String baseUrl, byte kind) {
        this.baseUrl = baseUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object loadedUrl) {
        if (this.baseUrl != null && loadedUrl instanceof String) {
            ChannelFollowKt.urlCache.put(this.baseUrl, loadedUrl);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** A link on a known host that is no channel, clip or chat link: kept whole, to open as a page. */
public final class ChannelPageResult extends CommonUtilsKt {
    public final String url;
    /** True for video links ("videos/..", "<name>/v/.."). */
    public final boolean video;

    public ChannelPageResult(String url, boolean video) {
        this.url = url;
        this.video = video;
    }
}

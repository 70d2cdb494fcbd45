package unnamed;

/** A link to a channel's about page. */
public final class AboutResult extends CommonUtilsKt {
    public final String channel;

    public AboutResult(String channel) {
        this.channel = channel;
    }
}

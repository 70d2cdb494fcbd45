/*
 * Composes a channel's name as a single line of text, or, when built with changed flags, acts as
 * the restart block for ChannelFollowKt.ChannelEntry. The constructor picks the mode. The two text
 * constructors fill channel; the Stream one builds it from the stream's login, display name and
 * avatar. The flags constructor leaves channel null and sets kind to -1. invoke tests kind first,
 * so restart mode never reads channel.
 */
package unnamed;

/**
 * A channel's line in a list: its name, with the matched query part bold (kind 0) or as is (kind
 * 1). Made with changed flags from a live channel it is ChannelFollowKt.ChannelEntry's restart block.
 */
public final class ChannelItemLambda implements TwoArgFunction {
    public final ChannelInfo channel;
    public final String query;
    public final byte kind;
    public final Stream stream;
    public final int changed;

    public ChannelItemLambda(ChannelInfo channel, String query, byte kind) {
        this.channel = channel;
        this.query = query;
        this.kind = kind;
        this.stream = null;
        this.changed = 0;
    }

    public ChannelItemLambda(Stream stream, String query, byte kind) {
        this.channel = new ChannelInfo(stream.getLogin(), stream.getDisplayName(), stream.getAvatar());
        this.query = query;
        this.kind = kind;
        this.stream = stream;
        this.changed = 0;
    }

    public ChannelItemLambda(Stream stream, String query, int changed) {
        this.channel = null;
        this.query = query;
        // -1 marks restart mode for invoke; channel is null on this path.
        this.kind = -1;
        this.stream = stream;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == -1) {
            ChannelFollowKt.ChannelEntry(this.stream, this.query, (Composer) composer, eo1.T(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // Bold 700 applies only to kind 0 with a non-empty query. For example, kind 0 with query
        // "ab" gives 700, kind 0 with null or "" gives 400, and kind 1 always gives 400.
        int weight = this.kind == 0 && this.query != null && this.query.length() != 0 ? 700 : 400;
        // Falls back to the login when no display name is known.
        String name = this.channel.displayName != null ? this.channel.displayName : this.channel.login;
        ComposablesKt.BasicText(name, AppTheme.textStyle(14.0F, weight), AppTheme.contentColor, null, 0.0F, 1,
                (ComposeContext) composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }
}

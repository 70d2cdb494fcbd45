package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A thumbnail's overlay. Made with changed flags (kind 3) it is ThumbnailOverlay's restart block;
 * otherwise it is the left pill's content: a red dot and the stream's viewer count.
 */
public final class ThumbnailOverlayLambda implements Function2 {
    public final Stream channel;
    public final int changed;
    public final byte kind;

    public ThumbnailOverlayLambda(Stream channel) {
        this(channel, 0, (byte) 0);
    }

    public ThumbnailOverlayLambda(Stream channel, int changed, byte kind) {
        this.channel = channel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 3) {
            ChannelFollowKt.ThumbnailOverlay(this.channel, composer, eo1.T(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        int flags = (Integer) flagsArg;
        if (!composer.V(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Widgets.dot(0, composer);
        Widgets.text(ViewerFormat.format(this.channel.getViewers()), AppTheme.textStyle(11.0F, 600), Colors.fromArgb(0xFFFFFFFFL), null,
                0.0F, 1, composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }
}

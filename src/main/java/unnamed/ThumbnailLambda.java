/*
 * Calls StreamThumbnail again with the url and modifier it was built with whenever the runtime
 * invokes it with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** StreamThumbnail's restart block (kind 1). */
public final class ThumbnailLambda implements Function2 {
    public final String url;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ThumbnailLambda(String url, Modifier modifier, int changed, byte kind) {
        this.url = url;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the stored changed flags is set before they pass through eo1.T to the call.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.StreamThumbnail(this.url, this.modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}

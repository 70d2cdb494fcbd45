/*
 * Two restart blocks in one class, chosen by kind: kind 2 composes ChannelFollowKt.OverlayPill
 * again with its pill content, and any other kind calls SheetHelper.show again with the same
 * dismiss action and content. Each constructor fills only the fields its kind uses and leaves the
 * rest null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart blocks by kind: 8 SheetHelper.show's (composes the host again with the same arguments),
 * 2 ChannelFollowKt.OverlayPill's (the pill again with the same content).
 */
public final class ContentRestartLambda implements Function2 {
    public final ContentLambda2 onDismiss;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte kind;
    /**
     * Set only by the pill constructor; null for the sheet kind.
     */
    public final ComposableLambdaImpl pillContent;

    public ContentRestartLambda(ContentLambda2 onDismiss, ComposableLambdaImpl content, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
        this.pillContent = null;
    }

    public ContentRestartLambda(ComposableLambdaImpl pillContent, int changed, byte kind) {
        this.onDismiss = null;
        this.content = null;
        this.changed = changed;
        this.kind = kind;
        this.pillContent = pillContent;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Kind 2 is tested first. Every other kind falls through to the sheet call, which needs
        // the fields set by the four-argument constructor.
        if (this.kind == 2) {
            ChannelFollowKt.OverlayPill(this.pillContent, (Composer) composer, eo1.T(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        SheetHelper.show(this.onDismiss, this.content, (ComposeContext) composer, eo1.T(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

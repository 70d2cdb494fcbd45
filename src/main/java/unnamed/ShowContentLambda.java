package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of a sheet host (kind 1), drawn on the sheet layer: onDismiss is provided as the
 * host's dismiss action, so sheets opened inside are laid out inline.
 */
public final class ShowContentLambda implements Function2 {
    public final ContentLambda2 onDismiss;
    public final ComposableLambdaImpl content;
    public final byte kind;

    public ShowContentLambda(ContentLambda2 onDismiss, ComposableLambdaImpl content, byte kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LayoutSupport.provideLocal(SheetHelper.SHEET_SHAPE_NONE.provide(this.onDismiss), this.content, c, 48);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
